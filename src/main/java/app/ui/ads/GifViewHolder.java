package app.ui.ads;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

public final class GifViewHolder extends ItemHolder {
    /**
     * Assigned by GifAdapter.onCreateViewHolder after construction. The constructor leaves it
     * null.
     */
    public ImageView gifImageView;

    public GifViewHolder(View view) {
        super(view);
    }
}
