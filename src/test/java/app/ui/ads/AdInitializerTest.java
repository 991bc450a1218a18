/*
 * Tests the ad start. By the time each test runs the application has queued the loads, and idling
 * the main looper delivers them into AdState. MainActivity then attaches the banner to its "ads"
 * layout, or leaves it empty when the loads fail. Static state is reset before each test and the
 * failure flag after it, because statics outlive a single test.
 */
package app.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.compat.CompatHelper;

import fingerprint.live.animation.effects.fingerprintanimation.MainActivity;
import fingerprint.live.animation.effects.fingerprintanimation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** MyApp's start (AdInitializer kind 1): interstitial, rewarded ad and banner. */
@RunWith(RobolectricTestRunner.class)
public class AdInitializerTest {
    /**
     * AdState fields and the CompatHelper singleton are static, so they are cleared to keep one
     * test's ads from reaching the next.
     */
    @Before
    public void reset() {
        AdState.interstitial = null;
        AdState.rewardedAd = null;
        AdState.loadedBanner = null;
        CompatHelper.instance = null;
    }

    @After
    public void stopFailing() {
        // failLoads is static; resetting it lets later tests load normally.
        MobileAds.failLoads = false;
    }

    @Test
    public void appStartLoadsTheAdsAndMainAttachesTheBanner() {
        // Runs the queued load callbacks, which fill the three AdState fields.
        ShadowLooper.idleMainLooper();
        assertNotNull(AdState.interstitial);
        assertNotNull(AdState.rewardedAd);
        assertNotNull(AdState.loadedBanner);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        LinearLayout ads = main.findViewById(R.id.ads);
        // The banner view is the singleton's delegate, placed as the layout's first child.
        assertSame(CompatHelper.getInstance().delegate, ads.getChildAt(0));
    }

    @Test
    public void failedLoadsClearTheAdsAndLeaveNoBanner() {
        // Starting non-null shows that the failure callbacks clear the ads and do not just leave
        // them unset.
        AdState.interstitial = new InterstitialAd();
        AdState.rewardedAd = new RewardedAd();
        MobileAds.failLoads = true;
        ShadowLooper.idleMainLooper();
        assertNull(AdState.interstitial);
        assertNull(AdState.rewardedAd);
        assertNull(AdState.loadedBanner);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With no loaded banner, onResume adds nothing.
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.ads)).getChildCount());
    }
}
