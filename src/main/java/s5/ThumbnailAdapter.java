/*
 * Supplies GridView cells for either the GIF list (kind 0, data as a String[] of asset names) or
 * the background list (any other kind, data as an int[] of drawable ids). getCount and getItem
 * cast data to the array type for the kind, so data and kind must agree or a ClassCastException is
 * thrown. getView loads each image with Glide and shows a lock icon for items the host's unlock
 * prefs have not recorded as unlocked.
 */
package s5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import fingerprint.live.animation.effects.fingerprintanimation.R;

public final class ThumbnailAdapter extends BaseAdapter {
    public final int kind;
    public final Fragment host;
    public final Context context;
    public final Object data;

    public ThumbnailAdapter(Fragment host, FragmentActivity activity, Object data, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.context = activity;
        this.data = data;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((String[]) this.data).length;
            default:
                return ((int[]) this.data).length;
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.kind) {
            case 0:
                return ((String[]) this.data)[position];
            default:
                // The int is boxed to an Integer to fit the Object return type.
                return ((int[]) this.data)[position];
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // The lock icon is hidden unless the item is still locked.
        int visibility = View.GONE;
        switch (this.kind) {
            case 0:
                // The GridView's recycled view is reused when one is passed; otherwise
                // item_animation is inflated.
                View gifItemView = view == null ? ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_animation, viewGroup, false) : view;
                GifListFragment gifFragment = (GifListFragment) host;
                // Names are read from the host fragment rather than from data; in GifListFragment
                // both refer to the same NAMES array.
                String gifName = gifFragment.assetNames[position];
                ImageView gifImage = gifItemView.findViewById(R.id.image_view);
                ImageView gifLock = gifItemView.findViewById(R.id.lock);
                Glide.with(context).asGif().load("file:///android_asset/" + gifName).into(gifImage);
                // For example, position 5 shows the lock until isAnimationUnlocked(5) returns
                // true. Visibility is set on every call, so a lock left on a recycled view is
                // cleared.
                if (position > 2 && !gifFragment.unlockPrefs.isAnimationUnlocked(position)) {
                    visibility = View.VISIBLE;
                }
                gifLock.setVisibility(visibility);
                return gifItemView;
            default:
                View imageItemView = view == null ? ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_image, viewGroup, false) : view;
                int resId = ((int[]) this.data)[position];
                ImageView image = imageItemView.findViewById(R.id.image_view);
                ImageView lock = imageItemView.findViewById(R.id.lock);
                Glide.with(context).load(resId).into(image);
                // Here host must be a BgListFragment; backgrounds 0 to 20 never show the lock,
                // matching GridItemClickListener.
                if (position > 20 && !((BgListFragment) host).unlockPrefs.isBackgroundUnlocked(position)) {
                    visibility = View.VISIBLE;
                }
                lock.setVisibility(visibility);
                return imageItemView;
        }
    }
}
