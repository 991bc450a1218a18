// Plain stand-in for Google Mobile Ads' OnInitializationCompleteListener (without its status argument).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
