// Stands in for androidx.core's ResourcesCompat.FontCallback, which it extends.
package fontres;

import androidx.core.content.res.ResourcesCompat;

public abstract class ResourceCallback extends ResourcesCompat.FontCallback {
}
