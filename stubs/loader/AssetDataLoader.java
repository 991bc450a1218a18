// Stands in for Glide's AssetUriLoader, which it hands on to.
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.model.AssetUriLoader;

import app.ui.compat.CompatHelper;

public class AssetDataLoader extends AssetUriLoader<Object> implements DataLoader<Uri, Object> {
    public AssetDataLoader(AssetManager assetManager, CompatHelper factory) {
        super(assetManager, factory);
    }
}
