// Plain stand-in for Google Mobile Ads' AdRequest, built from the type-14 CompatHelper (AdRequest.Builder).
package adrequest;

import app.ui.compat.CompatHelper;

public final class LoadRequest {
    public final RequestParams params;

    public LoadRequest(CompatHelper builder) {
        this.params = (RequestParams) builder.delegate;
    }
}
