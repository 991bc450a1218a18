package app.ui.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import compat.ClickListener;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import recycler.ItemAdapter;
import recycler.ItemHolder;

/**
 * Lists GIF files from the app assets. context and gifPaths must be set before the adapter is
 * used, because getItemCount reads gifPaths.length.
 */
public final class GifAdapter extends ItemAdapter {
    public Context context;
    public String[] gifPaths;

    @Override // recycler.ItemAdapter
    public int getItemCount() {
        return this.gifPaths.length;
    }

    @Override // recycler.ItemAdapter
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        GifViewHolder gifViewHolder = (GifViewHolder) itemHolder;
        String str = this.gifPaths[i];
        com.bumptech.glide.Glide.with(this.context).asGif().load("file:///android_asset/" + str).into(gifViewHolder.gifImageView);
        // The listener is replaced on every bind, so a recycled holder clicks with the path of its
        // current position.
        gifViewHolder.gifImageView.setOnClickListener(new ClickListener(this, 2, str));
    }

    @Override // recycler.ItemAdapter
    public ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_gif, recyclerView, false);
        GifViewHolder gifViewHolder = new GifViewHolder(viewInflate);
        gifViewHolder.gifImageView = (ImageView) viewInflate.findViewById(R.id.gif_image_view);
        return gifViewHolder;
    }
}
