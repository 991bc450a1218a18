// Stands in for AccessibilityNodeProviderCompat's API 26 provider; the served class already picks the platform bridge by SDK level.
package accessibility;

import app.ui.compat.CompatHelper;

public class NodeProviderV26 extends NodeProviderBase {
    public NodeProviderV26(CompatHelper compat) {
        super(compat);
    }
}
