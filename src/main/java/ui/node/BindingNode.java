/*
 * Clickable node that also carries a ToggleState and writes it into the semantics under
 * SemanticsKeys.bindingKey. All construction arguments go straight to ClickableNode; this class
 * adds only the state field and its semantics entry.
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

import toggle.ToggleState;

public final class BindingNode extends ClickableNode {

    /**
     * Not set by the constructor, so it is null until assigned; applySemantics writes whatever it
     * holds at that moment.
     */
    public ToggleState state;

    @Override
    public final void applySemantics(SemanticsSink semantics) {
        // Each call sets the key in the sink to the current state.
        ToggleState value = this.state;
        PropertyDescriptor[] descriptors = SemanticsDescriptors.descriptors;
        SemanticsKey node_behaviour = SemanticsKeys.bindingKey;
        PropertyDescriptor what = SemanticsDescriptors.descriptors[22];
        node_behaviour.set(semantics, value);
    }

    public BindingNode(InteractionSource context, IndicationFactory parent_composable, boolean state_h, String str,
                       NodeRole item_transform, NullaryFunction someblock) {
        super(context, parent_composable, state_h, str, item_transform, someblock);
    }
}
