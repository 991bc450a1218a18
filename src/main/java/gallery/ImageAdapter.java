/*
 * Shows a list of either drawable resource images or GIF files from the app's assets, chosen by
 * which constructor runs: the int[] constructor sets viewType 0 and the String[] constructor sets
 * viewType 1. onCreateViewHolder inflates the layout and holder for that kind. onBindViewHolder
 * casts items and the holder back to match, loads the item with Glide, and shows the lock badge
 * for a position past the free range unless UnlockPrefs reports it unlocked. Each constructor
 * stores its listener in a static field, so the most recent adapter of each kind sets it for all.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import compat.ClickHandler;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import prefs.UnlockPrefs;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds either an int[] of drawable ids or a String[] of asset paths; viewType records which,
     * and every read casts by it.
     */
    public final Object items;
    public final Context context;
    public final UnlockPrefs lockPolicy;
    public final int viewType;
    public static ImageClickListener loadListener;
    public static ImageClickListener assetLoadListener;

    public ImageAdapter(int[] images, FragmentActivity context, ImageClickListener listener) {
        this.viewType = 0;
        this.items = images;
        this.context = context;
        this.lockPolicy = new UnlockPrefs(context);
        loadListener = listener;
    }

    public ImageAdapter(String[] assets, FragmentActivity context, ImageClickListener listener) {
        this.viewType = 1;
        this.items = assets;
        this.context = context;
        this.lockPolicy = new UnlockPrefs(context);
        assetLoadListener = listener;
    }

    @Override
    public final int getItemCount() {
        // An int[] of 30 ids gives 30 rows.
        return viewType == 0 ? ((int[]) items).length : ((String[]) items).length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewType == 0) {
            ImageHolder h = (ImageHolder) holder;
            int resId = ((int[]) items)[position];
            Glide.with(context)
                    .load(resId)
                    .into(h.image);
            // Positions 0 to 20 are always free; position 21 shows the badge unless
            // isBackgroundUnlocked(21) is true.
            if (position > 20 && !lockPolicy.isBackgroundUnlocked(position)) {
            // A hidden badge takes no space.
            h.lock.setVisibility(View.VISIBLE);
            } else {
            h.lock.setVisibility(View.GONE);
            }
        } else {
            // Only holders built by onCreateViewHolder with viewType 1 pass this cast.
            AssetHolder h = (AssetHolder) holder;
            String path = ((String[]) items)[position];
            Glide.with(context)
                    .asGif()
                    .load("file:///android_asset/" + path)
                    .into(h.gifImage);
            // For assets only positions 0 to 2 are free, as in the GIF list; position 3 and up needs isAnimationUnlocked.
            if (position > 2 && !lockPolicy.isAnimationUnlocked(position)) {
            h.lock.setVisibility(View.VISIBLE);
            } else {
            h.lock.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // The itemViewType argument is ignored; the adapter-wide viewType decides the layout.
        if (viewType == 0) {
            // The holder type must match viewType, since onBindViewHolder casts to it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            ImageHolder h = new ImageHolder(v);
            h.image = v.findViewById(R.id.image_view);
            h.lock = v.findViewById(R.id.lock);
            v.setOnClickListener(new ClickHandler(6, h));
            return h;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image2, parent, false);
            AssetHolder h = new AssetHolder(v);
            h.gifImage = v.findViewById(R.id.gif_image_view);
            h.lock = v.findViewById(R.id.lock);
            v.setOnClickListener(new ClickHandler(7, h));
            return h;
        }
    }
}
