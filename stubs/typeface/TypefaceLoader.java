// Stands in for androidx.core's TypefaceCompat statics: the implementation in use, its typeface cache and the cache key.
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.ui.compat.CompatHelper;

public final class TypefaceLoader {
    public static final CompatHelper impl = new CompatHelper(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
