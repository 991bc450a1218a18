// Stands in for RecyclerView.ViewHolder under the name AdapterBase binds.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HolderBase extends RecyclerView.ViewHolder {
    public HolderBase(View itemView) {
        super(itemView);
    }
}
