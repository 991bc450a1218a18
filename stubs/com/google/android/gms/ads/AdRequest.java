// Plain stand-in for Google Mobile Ads' AdRequest, built from the type-14 CompatHelper (AdRequest.Builder).
package com.google.android.gms.ads;

import adrequest.RequestParams;

import app.ui.compat.CompatHelper;

public final class AdRequest {
    public final RequestParams params;

    public AdRequest(CompatHelper builder) {
        this.params = (RequestParams) builder.delegate;
    }
}
