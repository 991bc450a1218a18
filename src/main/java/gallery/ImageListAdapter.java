/*
 * Binds each row to a drawable resource and an asset GIF, taken from two parallel arrays at the
 * same position, and loads both with Glide into one LockedImageHolder. Rows past position 20 show
 * a lock badge unless UnlockPrefs.isThemeUnlocked reports them unlocked. The listener goes to a
 * static field, which each new adapter replaces.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import compat.ClickHandler;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import prefs.UnlockPrefs;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int[] imageIds;
    public final String[] assetPaths;
    public final Context context;
    public final UnlockPrefs lockPolicy;
    public static ImageClickListener clickListener;

    public ImageListAdapter(int[] imageIds, String[] assetPaths, Context context, ImageClickListener listener) {
        this.imageIds = imageIds;
        this.context = context;
        this.assetPaths = assetPaths;
        this.lockPolicy = new UnlockPrefs(context);
        clickListener = listener;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from imageIds when it is set, so assetPaths must hold at least that
        // many entries for binding.
        if (imageIds != null) return imageIds.length;
        if (assetPaths != null) return assetPaths.length;
        return imageIds.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LockedImageHolder h = (LockedImageHolder) holder;
        int res = imageIds[position];
        String asset = assetPaths[position];
        Glide.with(context)
                .load(res)
                .into(h.image);

        // Loaded as a GIF request so the asset animates; the path is relative to the assets
        // folder.
        Glide.get(context).getRequestManagerRetriever()
                .get(context)
                .asGif()
                .load("file:///android_asset/" + asset)
                .into(h.gifImage);

        // Positions 0 to 20 are always free; position 21 is locked unless isThemeUnlocked(21) is
        // true.
        boolean locked = position > 20 && !lockPolicy.isThemeUnlocked(position);
        h.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        LockedImageHolder holder = new LockedImageHolder(v);
        holder.image = v.findViewById(R.id.image_view);
        holder.gifImage = v.findViewById(R.id.gif_image_view);
        holder.lock = v.findViewById(R.id.lock);
        v.setOnClickListener(new ClickHandler(5, holder));
        return holder;
    }
}
