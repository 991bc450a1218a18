package com.google.android.gms.internal.ads;

import interstitial.Interstitial;

/**
 * The app's ad state: y the loaded interstitial, A the loaded rewarded ad, z_3 set once the
 * banner has loaded so that the activities' onResume attach it.
 */
public final class eq0 {
    public static Interstitial y;
    public static qp A;
    public static Object z_3;
}
