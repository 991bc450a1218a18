// Stands in for Glide's AssetUriLoader.AssetFetcherFactory (buildFetcher).
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.AssetUriLoader;

public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory<Object> {
    e_2 createAssetFetcher(AssetManager manager, String assetPath);

    @Override
    default DataFetcher<Object> buildFetcher(AssetManager manager, String assetPath) {
        return createAssetFetcher(manager, assetPath);
    }
}
