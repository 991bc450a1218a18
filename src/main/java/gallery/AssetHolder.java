/*
 * Holds the GIF view and lock badge of one asset row; ImageAdapter assigns both right after
 * inflating the row.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class AssetHolder extends RecyclerView.ViewHolder {

    public ImageView gifImage;
    public ImageView lock;

    public AssetHolder(View itemView) {
        super(itemView);
    }
}
