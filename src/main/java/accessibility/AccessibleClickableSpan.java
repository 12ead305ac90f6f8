/*
 * Clickable text span that, when tapped, asks the node's AccessibilityNodeInfo to perform an
 * action and passes its own span id in the arguments.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoCompat node;
    public final int virtualViewId;

    public AccessibleClickableSpan(int id, NodeInfoCompat node, int virtualViewId) {
        this.spanId = id;
        this.node = node;
        this.virtualViewId = virtualViewId;
    }

    @Override
    public final void onClick(View widget) {
        // virtualViewId is passed as the action id, and the span id travels in the Bundle under
        // "ACCESSIBILITY_CLICKABLE_SPAN_ID".
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.virtualViewId;
        this.node.info.performAction(action, args);
    }
}
