// Plain stand-in for a Google Mobile Ads internal event.
package com.google.android.gms.internal.ads;

public class AdEvent {
}
