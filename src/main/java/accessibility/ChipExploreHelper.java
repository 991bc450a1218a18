/*
 * Answers accessibility-service queries for the virtual children of a host view by delegating to
 * an ExploreHost that holds the host view, the focus ids and the virtual nodes. Node requests copy
 * the host's virtual node into a fresh AccessibilityNodeInfo. Focus lookups read one of the two
 * focus ids the host stores. Actions on virtual ids either update those ids and send focus events
 * or, for clicks, reach the underlying Chip. Actions addressed to id -1 go to the host view
 * itself.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

import chip.ChipExploreHost;

import app.ui.compat.CompatHelper;

public final class ChipExploreHelper extends CompatHelper {
    /**
     * The helper reads and writes accessibilityFocusedId directly on this host, so the host and
     * the helper share a single record of accessibility focus.
     */
    public final ExploreHost owner;

    public ChipExploreHelper(ExploreHost host) {
        super(5);
        this.owner = host;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(
                this.owner.getVirtualNode(virtualViewId).unwrap());
        return AccessibilityNodeInfoCompat.wrap(info);
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        ExploreHost host = this.owner;
        // 2 is the platform value for accessibility focus, and any other value reads the
        // input-focus id. Integer.MIN_VALUE marks that no child holds that focus, which gives
        // null.
        int focusedId = focus == 2 ? host.accessibilityFocusedId : host.inputFocusedId;
        return focusedId == Integer.MIN_VALUE ? null : this.createAccessibilityNodeInfo(focusedId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle args) {
        ExploreHost host = this.owner;
        View hostView = host.hostView;
        // Id -1 skips the switch entirely and falls through to the host view's default action
        // handling at the end.
        if (virtualViewId != -1) {
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_FOCUS: {
                    return host.requestFocus(virtualViewId);
                }
                case AccessibilityNodeInfoCompat.ACTION_CLEAR_FOCUS: {
                    return host.clearFocus(virtualViewId);
                }
                // ACTION_ACCESSIBILITY_FOCUS works only with touch exploration on, and refocusing
                // the same id returns false. The old focus is cleared and its FOCUS_CLEARED event
                // sent before the new FOCUSED event.
                case AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS: {
                    AccessibilityManager manager = host.accessibilityManager;
                    if (!manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
                        return false;
                    }

                    int previousFocusedId = host.accessibilityFocusedId;
                    if (previousFocusedId == virtualViewId) {
                        return false;
                    }

                    if (previousFocusedId != Integer.MIN_VALUE) {
                        host.accessibilityFocusedId = Integer.MIN_VALUE;
                        // The host view is invalidated before each focus event so that it redraws
                        // to match the new focus id.
                        host.hostView.invalidate();
                        host.sendEvent(previousFocusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    }

                    host.accessibilityFocusedId = virtualViewId;
                    hostView.invalidate();
                    host.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    return true;
                }
                case AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS: {
                    if (host.accessibilityFocusedId == virtualViewId) {
                        host.accessibilityFocusedId = Integer.MIN_VALUE;
                        hostView.invalidate();
                        host.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        return true;
                    }

                    return false;
                }
                default:
                    // This cast assumes that every host reaching the default branch is a
                    // ChipExploreHost; any other host type would throw ClassCastException here.
                    ChipExploreHost chipHost = (ChipExploreHost) host;
                    Chip chip = chipHost.chip;
                    // ACTION_CLICK: id 0 clicks the chip itself. Id 1 plays the click sound and
                    // returns true only if a close-icon listener was set. Every other id or action
                    // returns false.
                    if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }

                        if (virtualViewId == 1) {
                            return chip.performCloseIconClick();
                        }
                    }

                    return false;
            }
        }

        // This line is reached only for id -1, where the action applies to the host view as a
        // whole through its normal accessibility handling.
        return ViewCompat.performAccessibilityAction(hostView, action, args);
    }
}
