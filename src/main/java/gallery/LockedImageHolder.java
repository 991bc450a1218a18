package gallery;

import android.view.View;
import android.widget.ImageView;

import recycler.HolderBase;

/**
 * Holder filled by ImageListAdapter with a still image, an animated asset image and a lock badge.
 */
public final class LockedImageHolder extends HolderBase {

    public ImageView image;
    public ImageView gifImage;
    public ImageView lock;

    public LockedImageHolder(View itemView) {
        super(itemView);
    }
}
