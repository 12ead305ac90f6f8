/*
 * Reads each value from ComposeUiNode.Companion at class initialisation.
 */
package M0;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name. */
public final class i_2 {
    public static final n_2 b = (n_2) ComposeUiNode.Companion.getConstructor();
    public static final h c = (h) ComposeUiNode.Companion.getSetModifier();
    public static final h e = (h) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final h f = (h) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final h i = (h) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
