// Bridge into Material's AppBarLayout: reaches its package-private handling of window insets.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarInsets {
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout bar, WindowInsetsCompat insets) {
        return bar.onWindowInsetChanged(insets);
    }
}
