package com.google.ads.mediation;

import adrequest.LoadRequest;

import app.ui.compat.CompatHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.eq0;

/**
 * Banner listeners by kind; kind 2 is the app's banner: once it has loaded, eq0.z_3 marks it
 * ready so the activities' onResume attach it. Other kinds do nothing.
 */
public final class e_2 extends AdListener {
    public final CompatHelper helper;
    public final int kind;
    public final LoadRequest request;

    public e_2(CompatHelper helper, int kind, LoadRequest request) {
        this.helper = helper;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 2:
                eq0.z_3 = helper;
                return;
            default:
                return;
        }
    }
}
