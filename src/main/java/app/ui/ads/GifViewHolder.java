/*
 * Holds one GIF item's image view, which GifAdapter assigns right after construction.
 */
package app.ui.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    public ImageView gifImageView;

    public GifViewHolder(View view) {
        super(view);
    }
}
