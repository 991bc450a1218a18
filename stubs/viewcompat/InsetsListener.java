// Stands in for androidx.core's OnApplyWindowInsetsListener, which it is.
package viewcompat;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface InsetsListener extends OnApplyWindowInsetsListener {
}
