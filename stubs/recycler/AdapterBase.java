// Stands in for RecyclerView.Adapter under the method names the gallery adapters override.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase extends RecyclerView.Adapter<HolderBase> {

    public abstract int itemCount();

    public abstract void bindHolder(HolderBase holder, int position);

    public abstract HolderBase createHolder(RecyclerView recyclerView);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final void onBindViewHolder(HolderBase holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public final HolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent);
    }
}
