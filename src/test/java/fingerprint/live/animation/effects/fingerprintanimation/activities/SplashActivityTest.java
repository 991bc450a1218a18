/*
 * Splash tests switch ad loading with the static MobileAds.failLoads and drive time with the main
 * looper, idling first and then advancing ten seconds to reach the fallback timeout. The switch is
 * static, so reset puts it back after each test and no other test inherits failing loads.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.MobileAds;

import fingerprint.live.animation.effects.fingerprintanimation.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash: app-open ad then main screen, or main screen after 10 s without an ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Clears the static switch so that failing loads stay inside the test that set them.
     */
    @After
    public void reset() {
        MobileAds.failLoads = false;
    }

    @Test
    public void dismissedAppOpenAdLeadsToMainOnce() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowLooper.idleMainLooper();
        // Idling the looper lets the ad load and be dismissed. The splash then starts main and
        // finishes itself.
        assertTrue(splash.adLoaded);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Ten more seconds start nothing further, so the timeout does not open main a second time
        // after the ad has done so.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedLoadWaitsTenSecondsThenLeadsToMain() {
        // When loads fail, nothing starts until the full ten seconds have passed. Only then is
        // main started.
        MobileAds.failLoads = true;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
