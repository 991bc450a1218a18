// Stands in for AccessibilityNodeProviderCompat's platform provider: the served AccessibilityNodeProviderCompat hands the framework's calls to CompatHelper.
package accessibility;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import app.ui.compat.CompatHelper;

public class NodeProviderBase extends AccessibilityNodeProviderCompat {
    private final CompatHelper compat;

    public NodeProviderBase(CompatHelper compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return compat.createAccessibilityNodeInfo(virtualViewId);
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return compat.findFocus(focus);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
