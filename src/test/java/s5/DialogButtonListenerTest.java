/*
 * The test finds the browser's GifListFragment, then uses tapOk to open a locked position's ad
 * dialog and press OK. AdState.rewardedAd is static, and earnReward stands in for the user earning
 * the reward. An unlock must be recorded only for the position whose reward was earned, and that
 * gif is opened. Clearing the ad last checks that the loading dialog closes.
 */
package s5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.ads.AdState;

import fingerprint.live.animation.effects.fingerprintanimation.R;
import fingerprint.live.animation.effects.fingerprintanimation.activities.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.UnlockPrefs;

/**
 * A locked animation's OK shows the rewarded ad; only an earned reward (UnlockRewardListener 16)
 * records the unlock.
 * With no ad loaded, the loading dialog does not stay up.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogButtonListenerTest {
    @Test
    public void onlyAnEarnedRewardUnlocksTheTappedAnimation() {
        ShadowLooper.idleMainLooper();
        WallpaperActivity activity = Robolectric.setupActivity(WallpaperActivity.class);
        GifListFragment gifs = null;
        // Keeps the last GifListFragment among the manager's fragments. If there is none, gifs
        // stays null and the first tapOk fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GifListFragment) {
                gifs = (GifListFragment) f;
            }
        }
        UnlockPrefs prefs = new UnlockPrefs(activity);

        // OK without an earned reward leaves position 5 locked.
        tapOk(gifs, 5);
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.isAnimationUnlocked(5));

        tapOk(gifs, 6);
        // The reward is earned for position 6 only. Position 6 is unlocked, position 5 stays
        // locked, and the fragment's asset for 6 is opened.
        AdState.rewardedAd.earnReward();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.isAnimationUnlocked(6));
        assertFalse(prefs.isAnimationUnlocked(5));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(gifs.assetNames[6], opened.getStringExtra("gif"));

        // With no rewarded ad, pressing OK must not leave the progress dialog showing.
        AdState.rewardedAd = null;
        tapOk(gifs, 7);
        assertFalse(gifs.progressDialog.isShowing());
    }

    /**
     * Shows the ad dialog for the position and presses its OK button.
     */
    private static void tapOk(GifListFragment gifs, int position) {
        gifs.showAdDialog(position);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }
}
