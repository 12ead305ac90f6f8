package node;

import java.lang.reflect.Method;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

import list.GrowableArray;
import modifier.ModifierNode;

/**
 * Compose's node-tree walk helpers (DelegatableNode.kt's pop and addLayoutNodeChildren, private in the library, so
 * reached by reflection): hands on to them.
 */
public final class NodeTraversal {
    /** The last node pushed, taken off the stack; null with no stack or an empty one. */
    public static ModifierNode pop(GrowableArray stack) {
        if (stack == null) return null;
        Object node = call("pop", stack, null);
        return (ModifierNode) node;
    }

    /** Pushes the head nodes of the layout children of the node's layout node. */
    public static void addChildren(GrowableArray stack, ModifierNode node) {
        call("addLayoutNodeChildren", stack, node);
    }

    private static Object call(String name, GrowableArray stack, Object node) {
        try {
            Method method = node == null
                    ? DelegatableNodeKt.class.getDeclaredMethod(name, MutableVector.class)
                    : DelegatableNodeKt.class.getDeclaredMethod(name, MutableVector.class, Modifier.Node.class);
            method.setAccessible(true);
            Object result = node == null ? method.invoke(null, stack.real) : method.invoke(null, stack.real, node);
            stack.size = stack.real.getSize();
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
