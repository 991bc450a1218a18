/*
 * Sends a tap on a fragment's GridView either to the chosen item's viewer screen or to the
 * fragment's unlock dialog. The kind code picks the host: 0 for GifListFragment, 1 for
 * ThemeListFragment, and any other value for BgListFragment; the host must be of that class for
 * the cast to succeed. An item that opens is first saved in the host's unlock prefs and then sent
 * as a "gif" and/or "bg" extra. A locked item is passed by position to showAdDialog. The open path
 * matches CallbackTask, except that it does not rebuild the grid.
 */
package s5;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import fingerprint.live.animation.effects.fingerprintanimation.activities.AllBgActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.AllGifActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Fragment host;

    public GridItemClickListener(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                GifListFragment gifFragment = (GifListFragment) host;
                // Positions 0 to 2 are always free; later ones open only once the unlock prefs
                // record them as unlocked, otherwise the ad dialog is offered instead.
                if (position <= 2 || gifFragment.unlockPrefs.isAnimationUnlocked(position)) {
                    String gifName = gifFragment.assetNames[position];
                    gifFragment.unlockPrefs.saveGif(gifName);
                    // Without FLAG_ACTIVITY_NEW_TASK alongside it, FLAG_ACTIVITY_CLEAR_TASK has no
                    // effect.
                    Intent gifIntent = new Intent(gifFragment.requireActivity(), AllGifActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    gifIntent.putExtra("gif", gifName);
                    gifFragment.startActivity(gifIntent);
                    return;
                }
                gifFragment.showAdDialog(position);
                return;
            case 1:
                ThemeListFragment themeFragment = (ThemeListFragment) host;
                // Themes 0 to 20 are free, 21 in all; for example, position 25 opens only if
                // isThemeUnlocked(25) is true, and then sends R.drawable.bg26 with "6.gif".
                if (position <= 20 || themeFragment.unlockPrefs.isThemeUnlocked(position)) {
                    int bgResId = themeFragment.bgResIds[position];
                    String themeGif = themeFragment.gifNames[position];
                    themeFragment.unlockPrefs.saveBackground(bgResId);
                    themeFragment.unlockPrefs.saveGif(themeGif);
                    Intent previewIntent = new Intent(themeFragment.requireActivity(), PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    previewIntent.putExtra("gif", themeGif);
                    previewIntent.putExtra("bg", bgResId);
                    themeFragment.startActivity(previewIntent);
                    return;
                }
                themeFragment.showAdDialog(position);
                return;
            default:
                BgListFragment bgFragment = (BgListFragment) host;
                // The same 0 to 20 free range applies to backgrounds; only the resource id is
                // saved and passed, with no GIF.
                if (position <= 20 || bgFragment.unlockPrefs.isBackgroundUnlocked(position)) {
                    int bgId = bgFragment.bgResIds[position];
                    bgFragment.unlockPrefs.saveBackground(bgId);
                    Intent bgIntent = new Intent(bgFragment.requireActivity(), AllBgActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    bgIntent.putExtra("bg", bgId);
                    bgFragment.startActivity(bgIntent);
                    return;
                }
                bgFragment.showAdDialog(position);
                return;
        }
    }
}
