package app.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import app.ui.compat.CompatHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.eq0;
import com.google.android.gms.internal.ads.qp;

import fingerprint.live.animation.effects.fingerprintanimation.MainActivity;
import fingerprint.live.animation.effects.fingerprintanimation.R;

import interstitial.Interstitial;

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
    @Before
    public void reset() {
        eq0.y = null;
        eq0.A = null;
        eq0.z_3 = null;
        CompatHelper.instance = null;
    }

    @After
    public void stopFailing() {
        MobileAds.failLoads = false;
    }

    @Test
    public void appStartLoadsTheAdsAndMainAttachesTheBanner() {
        ShadowLooper.idleMainLooper();
        assertNotNull(eq0.y);
        assertNotNull(eq0.A);
        assertNotNull(eq0.z_3);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        LinearLayout ads = main.findViewById(R.id.ads);
        assertSame(CompatHelper.getInstance().delegate, ads.getChildAt(0));
    }

    @Test
    public void failedLoadsClearTheAdsAndLeaveNoBanner() {
        eq0.y = new Interstitial();
        eq0.A = new qp();
        MobileAds.failLoads = true;
        ShadowLooper.idleMainLooper();
        assertNull(eq0.y);
        assertNull(eq0.A);
        assertNull(eq0.z_3);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.ads)).getChildCount());
    }
}
