// Stands in for customview's ExploreByTouchHelper, whose focus state here is public: the nodes, keyboard focus and events of a view's virtual children.
package accessibility;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class ExploreHost {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int inputFocusedId = Integer.MIN_VALUE;

    protected ExploreHost(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Fills in what the node of one virtual child shows. */
    protected abstract void onPopulateNode(int virtualViewId, AccessibilityNodeInfoCompat node);

    public AccessibilityNodeInfoCompat getVirtualNode(int virtualViewId) {
        // The host node gets no virtual children here, unlike ExploreByTouchHelper, which adds
        // each visible virtual view as a child.
        if (virtualViewId == -1) {
            AccessibilityNodeInfoCompat host = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain(hostView));
            hostView.onInitializeAccessibilityNodeInfo(host.unwrap());
            return host;
        }
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain(hostView, virtualViewId));
        node.setParent(hostView);
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        node.setPackageName(hostView.getContext().getPackageName());
        // Unlike ExploreByTouchHelper, nothing throws here when onPopulateNode sets neither text
        // nor a description, and no bounds are asked for.
        onPopulateNode(virtualViewId, node);
        node.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        node.setFocused(inputFocusedId == virtualViewId);
        return node;
    }

    public boolean requestFocus(int virtualViewId) {
        if ((!hostView.isFocused() && !hostView.requestFocus()) || inputFocusedId == virtualViewId) {
            return false;
        }
        if (inputFocusedId != Integer.MIN_VALUE) {
            clearFocus(inputFocusedId);
        }
        inputFocusedId = virtualViewId;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearFocus(int virtualViewId) {
        if (inputFocusedId != virtualViewId) {
            return false;
        }
        inputFocusedId = Integer.MIN_VALUE;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean sendEvent(int virtualViewId, int eventType) {
        ViewParent parent = hostView.getParent();
        if (virtualViewId == Integer.MIN_VALUE || !accessibilityManager.isEnabled() || parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        AccessibilityNodeInfoCompat node = getVirtualNode(virtualViewId);
        event.getText().add(node.getText());
        event.setContentDescription(node.getContentDescription());
        event.setClassName(node.getClassName());
        event.setPackageName(hostView.getContext().getPackageName());
        event.setSource(hostView, virtualViewId);
        return parent.requestSendAccessibilityEvent(hostView, event);
    }
}
