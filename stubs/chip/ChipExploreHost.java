// Stands in for Material's Chip.ChipTouchHelper: virtual child 0 is the chip's body, 1 its close icon.
package chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

import accessibility.ExploreHost;

public class ChipExploreHost extends ExploreHost {
    public final Chip chip;

    public ChipExploreHost(Chip chip) {
        super(chip);
        this.chip = chip;
    }

    @Override
    protected void onPopulateNode(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // Sets no bounds, unlike Material, which gives the close icon its touch bounds.
        if (virtualViewId == 1) {
            node.setContentDescription(chip.getCloseIconContentDescription());
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            node.setEnabled(chip.isEnabled());
        } else {
            node.setContentDescription(chip.getText());
        }
    }
}
