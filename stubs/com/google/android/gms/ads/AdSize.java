// Plain stand-in for Google Mobile Ads' AdSize (BANNER, 320x50 dp).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
