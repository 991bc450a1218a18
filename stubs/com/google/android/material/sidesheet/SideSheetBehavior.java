// Stands in for Material's SideSheetBehavior (added after 1.4.0): the sheet's width and its parent's, which its sheet delegate reads.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The sheet's width. */
    public int childWidth;
    /** The parent's width. */
    public int parentWidth;
}
