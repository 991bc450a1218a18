package fingerprint.live.animation.effects.fingerprintanimation;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.eq0;

import compat.ClickHandler;
import compat.CompatActivity;

import ads.AdManager;

public class MainActivity extends CompatActivity {
    public static final int initialValue = 0;

    public boolean adsShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.animations).setOnClickListener(new ClickHandler(3,this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad is shown only when eq0.z_3 is already set. Otherwise this resume shows nothing.
        if (eq0.z_3 != null) {
            AdManager w= AdManager.getInstance();
            w.init(this);
            // The cast requires R.id.ads in activity_main to be a LinearLayout.
            w.show((LinearLayout)findViewById(R.id.ads));}
    }
}
