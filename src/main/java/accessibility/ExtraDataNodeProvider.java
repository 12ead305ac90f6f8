/*
 * Node provider that adds extra-data requests to NodeProviderHost: it wraps the platform node in a
 * NodeInfoCompat and forwards the virtual view id, key and arguments to the helper's addExtraData.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import helper.VirtualViewHelper;

public final class ExtraDataNodeProvider extends NodeProviderHost {

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info,
                                                          String extraDataKey, Bundle arguments) {
        NodeInfoCompat nodeCompat = new NodeInfoCompat(info);
        this.host.addExtraData(virtualViewId, nodeCompat, extraDataKey, arguments);
    }

    public ExtraDataNodeProvider(VirtualViewHelper delegate) {
        super(delegate);
    }
}
