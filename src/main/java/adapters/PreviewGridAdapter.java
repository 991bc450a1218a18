/*
 * Binds one grid cell per background. A recycled view is reused, or item_image is inflated when
 * there is none. Glide then loads the background drawable and the asset GIF into the cell's two
 * image views. The lock icon shows only for kind 2, at positions above 20, when the host's
 * UnlockPrefs has no theme unlock stored for that position. The backgrounds array sets the count,
 * and gifs is read at the same index, so it must be at least as long.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import s5.ThemeListFragment;

/**
 * Grid of background + GIF pairs. Kind 2 is the theme list, whose positions above 20 show the
 * lock until the theme is unlocked; kind 0 (AllBgActivity, AllGifActivity) has no locks.
 */
public final class PreviewGridAdapter extends BaseAdapter {
    /**
     * Cast to ThemeListFragment only when kind is 2, so for that kind the host must be one or
     * getView throws ClassCastException.
     */
    public final Object host;
    public final Context context;
    public final int[] backgrounds;
    public final String[] gifs;
    public final int kind;

    public PreviewGridAdapter(Object host, Context context, int[] backgrounds, String[] gifs, int kind) {
        this.host = host;
        this.context = context;
        this.backgrounds = backgrounds;
        this.gifs = gifs;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        return this.backgrounds.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.backgrounds[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Reuses the view the grid hands back; only a fresh cell is inflated, with the grid as
        // parent for layout params but not attached.
        View itemView = view == null ? LayoutInflater.from(this.context).inflate(R.layout.item_image, viewGroup, false) : view;
        Glide.with(this.context).load(this.backgrounds[position]).into((ImageView) itemView.findViewById(R.id.image_view));
        Glide.with(this.context).asGif().load("file:///android_asset/" + this.gifs[position]).into((ImageView) itemView.findViewById(R.id.gif_image_view));
        // Short-circuit order keeps the cast off kinds 0 and 1-20: position 21 of kind 2 is locked
        // unless "theme_21" is stored true, and position 20 never is.
        boolean locked = this.kind == 2 && position > 20 && !((ThemeListFragment) this.host).unlockPrefs.isThemeUnlocked(position);
        // Visibility is set on every bind because a recycled cell may still show the lock from its
        // last position.
        itemView.findViewById(R.id.lock).setVisibility(locked ? View.VISIBLE : View.GONE);
        return itemView;
    }
}
