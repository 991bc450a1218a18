// Stands in for Glide's UriLoader.LocalUriFetcherFactory (build).
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.UriLoader;

public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory<Object> {
    e_2 createUriFetcher(Uri uri);

    @Override
    default DataFetcher<Object> build(Uri uri) {
        return createUriFetcher(uri);
    }
}
