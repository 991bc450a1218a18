package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import events.AssetPickHost;
import events.ClickHandler;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import picker.ImagePickHost;

import recycler.AdapterBase;
import recycler.HolderBase;

import unlock.LockPolicy;

/**
 * Adapter over either an int[] of drawable resources (viewType 0) or a String[] of asset paths
 * (viewType 1); the constructor chosen fixes which.
 */
public final class ImageAdapter extends AdapterBase {

    public final Object items;
    public final Context context;
    public final LockPolicy lockPolicy;
    public final int viewType;
    /**
     * Static, so the newest adapter of each kind replaces the listener set by earlier ones.
     */
    public static ImagePickHost loadListener;
    public static AssetPickHost assetLoadListener;

    public ImageAdapter(int[] images, FragmentActivity context, ImagePickHost listener) {
        this.viewType = 0;
        this.items = images;
        this.context = context;
        this.lockPolicy = new LockPolicy(context);
        loadListener = listener;
    }

    public ImageAdapter(String[] assets, FragmentActivity context, AssetPickHost listener) {
        this.viewType = 1;
        this.items = assets;
        this.context = context;
        this.lockPolicy = new LockPolicy(context);
        assetLoadListener = listener;
    }

    @Override
    public final int itemCount() {
        // The cast must match viewType; any other viewType is read as a String[].
        return viewType == 0 ? ((int[]) items).length : ((String[]) items).length;
    }

    @Override
    public final void bindHolder(HolderBase holder, int position) {
        if (viewType == 0) {
            ImageHolder h = (ImageHolder) holder;
            int resId = ((int[]) items)[position];
            Glide.with(context)
                    .m(resId)
                    .t(h.image);
            // The first 21 images (positions 0 to 20) are never locked; later ones show the badge
            // until the policy unlocks them.
            if (position > 20 && !lockPolicy.isImageUnlocked(position)) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes no space.
            h.lock.setVisibility(0);
            } else {
            h.lock.setVisibility(8);
            }
        } else {
            // Only holders built by createHolder with viewType 1 pass this cast.
            AssetHolder h = (AssetHolder) holder;
            String path = ((String[]) items)[position];
            Glide.with(context)
                    .k()
                    .v("file:///android_asset/" + path)
                    .t(h.gifImage);
            // For assets only positions 0 to 3 are free; position 4 and up needs isAssetUnlocked.
            if (position > 3 && !lockPolicy.isAssetUnlocked(position)) {
            h.lock.setVisibility(0);
            } else {
            h.lock.setVisibility(8);
            }
        }
    }

    @Override
    public final HolderBase createHolder(RecyclerView parent) {
        if (viewType == 0) {
            // The holder type must match viewType, since bindHolder casts to it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            ImageHolder h = new ImageHolder(v);
            h.image = v.findViewById(R.id.image_view);
            ImageView gifImage = v.findViewById(R.id.gif_image_view);
            h.lock = v.findViewById(R.id.lock);
            // The click handler keeps the holder so the tapped position can be looked up when the
            // click arrives.
            v.setOnClickListener(new ClickHandler(6, h));
            return h;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image2, parent, false);
            AssetHolder h = new AssetHolder(v);
            ImageView image = v.findViewById(R.id.image_view);
            h.gifImage = v.findViewById(R.id.gif_image_view);
            h.lock = v.findViewById(R.id.lock);
            v.setOnClickListener(new ClickHandler(7, h));
            return h;
        }
    }
}
