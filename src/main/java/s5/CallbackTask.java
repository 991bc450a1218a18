/*
 * Handles the moment a rewarded ad's full-screen content is closed: it records the chosen item in
 * the host fragment's unlock prefs, opens the matching viewer screen and rebuilds the host's grid.
 * The kind code picks the host type: 0 for the GIF list, 1 for the theme list, and any other value
 * for the background list. DialogButtonListener creates these with the same index it hands to the
 * reward listener. Because setupGrid runs after startActivity, the host's adapters are rebuilt, so
 * lock icons reflect the prefs when the user returns.
 */
package s5;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;

import fingerprint.live.animation.effects.fingerprintanimation.activities.AllBgActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.AllGifActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;

public final class CallbackTask extends FullScreenContentCallback {
    /**
     * Selects the branch in onAdDismissedFullScreenContent; host must be of the matching fragment
     * class or the cast there throws ClassCastException.
     */
    public final int kind;
    public final Fragment host;
    /**
     * Position in the host's item arrays; it must be below their length or the array read throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public CallbackTask(Fragment host, int index, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                GifListFragment gifFragment = (GifListFragment) host;
                String gifName = gifFragment.assetNames[index];
                gifFragment.unlockPrefs.saveGif(gifName);
                Intent gifIntent = new Intent(gifFragment.requireActivity(), AllGifActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                gifIntent.putExtra("gif", gifName);
                gifFragment.startActivity(gifIntent);
                gifFragment.setupGrid();
                return;
            case 1:
                ThemeListFragment themeFragment = (ThemeListFragment) host;
                int bgResId = themeFragment.bgResIds[index];
                String themeGif = themeFragment.gifNames[index];
                // Both values are stored because a theme is the pair found at the same index of
                // the two parallel arrays.
                themeFragment.unlockPrefs.saveBackground(bgResId);
                themeFragment.unlockPrefs.saveGif(themeGif);
                Intent previewIntent = new Intent(themeFragment.requireActivity(), PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                previewIntent.putExtra("gif", themeGif);
                previewIntent.putExtra("bg", bgResId);
                themeFragment.startActivity(previewIntent);
                themeFragment.setupGrid();
                return;
            default:
                BgListFragment bgFragment = (BgListFragment) host;
                int bgId = bgFragment.bgResIds[index];
                bgFragment.unlockPrefs.saveBackground(bgId);
                Intent bgIntent = new Intent(bgFragment.requireActivity(), AllBgActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                bgIntent.putExtra("bg", bgId);
                bgFragment.startActivity(bgIntent);
                bgFragment.setupGrid();
                return;
        }
    }
}
