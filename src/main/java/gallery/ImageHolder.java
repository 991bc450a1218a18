package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for resource images; onCreateViewHolder fills image and lock.
 */
public final class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public ImageView lock;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
