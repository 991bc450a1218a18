/*
 * Splash screen that requests an app-open ad through an AppOpenCallback bound to this activity and
 * starts a 10-second fallback timer. If adLoaded is still false when the timer fires, MainActivity
 * starts and the splash finishes.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import compat.CompatActivity;

import fingerprint.live.animation.effects.fingerprintanimation.MainActivity;
import fingerprint.live.animation.effects.fingerprintanimation.R;

import app.ui.compat.CompatHelper;

import components.AppOpenCallback;

public class SplashActivity extends CompatActivity {

    /**
     * Only the timer reads this. Once it is true, the timer leaves navigation to whatever set it.
     */
    public boolean adLoaded = false;
    public AppOpenAd appOpenAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The request is built from a new CompatHelper(14), the same way AllBgActivity builds
            // its banner request.
            CompatHelper adRequest = new CompatHelper(14);
            AppOpenAd.load(this, getString(R.string.app_open), new AdRequest(adRequest), new AppOpenCallback(this));
            // A Handler made without a Looper binds to the current thread, the main thread here,
            // so run() executes on the UI thread after 10000 ms, which is 10 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!adLoaded) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                }
            }, 10000);

    }
}
