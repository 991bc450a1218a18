/*
 * Application start-up. It stores itself in a field, starts MobileAds initialization with an
 * AdInitializer callback, and then forces day mode on every registered compat delegate.
 */
package fingerprint.live.animation.effects.fingerprintanimation;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;

import compat.CompatDelegate;
import compat.CompatDelegateImpl;

import java.lang.ref.WeakReference;

import app.ui.ads.AdInitializer;

public class MyApp extends Application {

    public MyApp instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance=this;


        // AdInitializer receives this application and 1. MobileAds delivers the result of
        // initialization to it.
        MobileAds.initialize(this,new AdInitializer(this,1));

        // switch the mode once and re-apply it to every live delegate
        if (CompatDelegate.nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            CompatDelegate.nightMode = AppCompatDelegate.MODE_NIGHT_NO;
            // The delegate list is walked while holding CompatDelegate.lock, so other code that
            // takes the same lock cannot change it mid-loop.
            synchronized (CompatDelegate.lock) {
                for (WeakReference reference : (Iterable<WeakReference>) CompatDelegate.delegates) {
                    CompatDelegate delegate = (CompatDelegate) reference.get();
                    // A weak reference whose delegate has been garbage-collected returns null and
                    // is skipped.
                    if (delegate != null) {
                        ((CompatDelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }
    }

}
