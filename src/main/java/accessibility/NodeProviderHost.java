/*
 * Platform AccessibilityNodeProvider that delegates node creation, focus lookup and actions to a
 * VirtualViewHelper. It unwraps each returned NodeInfoCompat into its platform
 * AccessibilityNodeInfo.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import helper.VirtualViewHelper;

import java.util.List;

public class NodeProviderHost extends AccessibilityNodeProvider {

    public final VirtualViewHelper host;

    public NodeProviderHost(VirtualViewHelper host) {
        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null wrapper from the helper passes through as null rather than failing on node.info.
        NodeInfoCompat node = this.host.createNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search returns null for every query; the getClass call only dereferences host,
        // which throws NullPointerException if it is null.
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The same null pass-through as node creation applies when the helper finds no focused
        // node.
        NodeInfoCompat node = this.host.findFocusedNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The helper's boolean result is returned unchanged.
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
