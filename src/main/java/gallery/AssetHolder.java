package gallery;

import android.view.View;
import android.widget.ImageView;

import recycler.HolderBase;

/**
 * Holder for asset-backed animated images; it has no still image field.
 */
public final class AssetHolder extends HolderBase {

    public ImageView gifImage;
    public ImageView lock;

    public AssetHolder(View itemView) {
        super(itemView);
    }
}
