/*
 * Hosts tabbed pages. A StatePagerAdapter built from the application context and the support
 * fragment manager feeds the ViewPager, and the TabLayout takes its tabs from that pager. On
 * resume it attaches the shared banner when one is loaded.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.ads.AdState;
import com.google.android.material.tabs.TabLayout;

import compat.CompatActivity;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import app.ui.compat.CompatHelper;

import gallery.StatePagerAdapter;

public class WallpaperActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        getSupportActionBar().hide();

        ViewPager viewPager = findViewById(R.id.view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter receives the application context, not this activity, so nothing reaches the
        // activity through that context.
        Context appContext = getApplicationContext();
        StatePagerAdapter pageAdapter = new StatePagerAdapter(appContext, fragmentManager);
        viewPager.setAdapter(pageAdapter);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The tabs are built from the pager's adapter. After this, swipes and tab taps stay in
        // step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad is shown only if AdState.loadedBanner is already set. R.id.ads in
        // activity_wallpaper must be a LinearLayout.
        if (AdState.loadedBanner != null) {
            // ensureAdView runs before attachAdView on the single shared CompatHelper, the same
            // order MainActivity and ApplyActivity use.
            CompatHelper adHelper= CompatHelper.getInstance();
            adHelper.ensureAdView(this);
            adHelper.attachAdView((LinearLayout)findViewById(R.id.ads));}
    }
}
