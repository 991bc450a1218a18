package compat;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import app.ui.ads.GifAdapter;

import fingerprint.live.animation.effects.fingerprintanimation.activities.AllGifActivity;

import prefs.UnlockPrefs;

import s5.GifListFragment;

/**
 * Merged click lambdas. 2: a GIF cell of GifAdapter (value is its asset name) opens that GIF as
 * the animation list does, when it is free or unlocked; any other kind dismisses the dialog in
 * value (the ad dialog's cancel).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    public ClickListener(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                GifAdapter adapter = (GifAdapter) this.owner;
                String gif = (String) this.value;
                // Unlocks are kept by position in the animation list.
                int position = Arrays.asList(GifListFragment.NAMES).indexOf(gif);
                UnlockPrefs prefs = new UnlockPrefs(adapter.context);
                // Positions 0 to 2 are free. The -1 that indexOf gives for a name not in NAMES
                // also passes this check.
                if (position <= 2 || prefs.isAnimationUnlocked(position)) {
                    // The gif is saved before the screen opens, so the stored choice and the
                    // opened screen match. A locked tap does nothing.
                    prefs.saveGif(gif);
                    adapter.context.startActivity(new Intent(adapter.context, AllGifActivity.class).putExtra("gif", gif));
                }
                return;
            // Kind 5 from BgListFragment lands here, so value must be a Dialog.
            default:
                ((Dialog) this.value).dismiss();
        }
    }
}
