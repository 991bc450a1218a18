// Stands in for Glide's ByteArrayLoader and UriLoader (one R8-merged class): byte[] models go to the first, Uri models to the second.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;

import app.ui.compat.CompatHelper;

public class GenericDataLoader implements ModelLoader<Object, Object> {
    private final ByteArrayLoader<Object> bytes;
    private final UriLoader<Object> uris;

    public GenericDataLoader(CompatHelper factory) {
        bytes = new ByteArrayLoader<>(factory);
        uris = new UriLoader<>(factory);
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return model instanceof byte[] ? bytes.buildLoadData((byte[]) model, width, height, options)
                : uris.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof byte[] ? bytes.handles((byte[]) model) : uris.handles((Uri) model);
    }
}
