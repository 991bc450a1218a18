/*
 * Holds the still image, GIF view and lock badge of one ImageListAdapter row, assigned right after
 * inflation.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class LockedImageHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public ImageView gifImage;
    public ImageView lock;

    public LockedImageHolder(View itemView) {
        super(itemView);
    }
}
