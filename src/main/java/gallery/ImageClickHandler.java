package gallery;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import components.ItemClickHandler;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import s5.GridItemClickListener;

/**
 * The app's merged gallery-tap lambdas. 1: a cell of AllBgActivity or AllGifActivity opens its
 * pair in the preview; 2: a theme cell and 28: a GIF cell act as a tap on the same grid position.
 */
public final class ImageClickHandler implements ImageClickListener {
    public final int kind;
    public final Object target;

    public ImageClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onImageClick(int position) {
        switch (this.kind) {
            case 1:
                Activity activity = (Activity) this.target;
                // The arrays come from the adapter, so taps follow whatever the adapter currently
                // shows.
                ImageListAdapter adapter = (ImageListAdapter) ((RecyclerView) activity.findViewById(R.id.recycleview)).getAdapter();
                // Position doubles as the id. The null views are fine because ItemClickHandler
                // reads only position.
                new ItemClickHandler(activity, adapter.imageIds, adapter.assetPaths, 0).onItemClick(null, null, position, position);
                return;
            default:
                // Kind 2 maps to GridItemClickListener kind 1 and any other kind to 0. target must
                // be a Fragment.
                new GridItemClickListener(this.kind == 2 ? 1 : 0, (Fragment) this.target).onItemClick(null, null, position, position);
        }
    }
}
