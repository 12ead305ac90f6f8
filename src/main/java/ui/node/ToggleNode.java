/*
 * Clickable node that adds a boolean toggled flag and writes it into the semantics under
 * SemanticsKeys.toggleKey. Construction arguments pass unchanged to ClickableNode.
 */
package ui.node;

import app.function.NullaryFunction;
import app.semantics.NodeRole;
import app.semantics.SemanticsDescriptors;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsSink;

import clickable.ClickableNode;
import clickable.IndicationFactory;

import interaction.InteractionSource;

import reflect.PropertyDescriptor;

public final class ToggleNode extends ClickableNode {

    /**
     * Not set by the constructor, so false until assigned; applySemantics writes whatever it holds
     * at that moment.
     */
    public boolean toggled;

    @Override
    public final void applySemantics(SemanticsSink semantics) {
        boolean value = this.toggled;
        PropertyDescriptor[] descriptors = SemanticsDescriptors.descriptors;
        SemanticsKey node_behaviour = SemanticsKeys.toggleKey;
        PropertyDescriptor what = SemanticsDescriptors.descriptors[19];
        node_behaviour.set(semantics, value);
    }

    public ToggleNode(InteractionSource context, IndicationFactory parent_composable, boolean state_h, String str,
                      NodeRole item_transform, NullaryFunction someblock) {
        super(context, parent_composable, state_h, str, item_transform, someblock);
    }
}
