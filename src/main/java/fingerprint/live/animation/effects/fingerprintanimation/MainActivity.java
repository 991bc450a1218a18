/*
 * Home screen. On create it wires the animations button to a ClickHandler. On every resume it
 * places the shared banner into the ads container if a banner was already loaded.
 */
package fingerprint.live.animation.effects.fingerprintanimation;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.ui.ads.AdState;

import compat.ClickHandler;
import compat.CompatActivity;

import app.ui.compat.CompatHelper;

public class MainActivity extends CompatActivity {
    public static final int initialValue = 0;

    public boolean adsShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ClickHandler receives 3 and this activity. Where the button leads is decided inside
        // ClickHandler.
        findViewById(R.id.animations).setOnClickListener(new ClickHandler(3,this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad is shown only when AdState.loadedBanner is already set. Otherwise this resume shows
        // nothing.
        if (AdState.loadedBanner != null) {
            CompatHelper adHelper= CompatHelper.getInstance();
            // ensureAdView must run before attachAdView on the same shared CompatHelper. R.id.ads
            // must be a LinearLayout, or the cast throws ClassCastException.
            adHelper.ensureAdView(this);
            adHelper.attachAdView((LinearLayout)findViewById(R.id.ads));}
    }
}
