package gallery;

import android.view.View;
import android.widget.ImageView;

import recycler.HolderBase;

/**
 * Holder for resource images; createHolder fills image and lock.
 */
public final class ImageHolder extends HolderBase {

    public ImageView image;
    public ImageView lock;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
