/*
 * Shows animated GIFs from the app's assets in a RecyclerView, one item per path in gifPaths.
 * onCreateViewHolder inflates the item layout and puts its image view into a GifViewHolder.
 * onBindViewHolder loads that item's GIF with Glide and attaches a click listener that carries its
 * path.
 */
package app.ui.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import compat.ClickListener;

import fingerprint.live.animation.effects.fingerprintanimation.R;

public final class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Glide ties each image load to this context, so it must be set before any item is bound.
     */
    public Context context;
    /**
     * Paths relative to the assets folder. The array must be non-null by the time the list asks
     * for its item count.
     */
    public String[] gifPaths;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.gifPaths.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        GifViewHolder gifViewHolder = (GifViewHolder) itemHolder;
        String gifPath = this.gifPaths[position];
        com.bumptech.glide.Glide.with(this.context).asGif().load("file:///android_asset/" + gifPath).into(gifViewHolder.gifImageView);
        // The listener is set on every bind, so a recycled holder carries the path of its current
        // item rather than an earlier one.
        gifViewHolder.gifImageView.setOnClickListener(new ClickListener(this, 2, gifPath));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif, parent, false);
        GifViewHolder gifViewHolder = new GifViewHolder(itemView);
        gifViewHolder.gifImageView = itemView.findViewById(R.id.gif_image_view);
        return gifViewHolder;
    }
}
