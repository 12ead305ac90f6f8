package app.textediting.model;

import app.drawing2.TextContent;
import app.platform.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import skia.wrapper.Paint2;

/**
 * The text of a new text layer over all layers (TextEditingNode with allLayers; the merged
 * ActionLambda's text kind): the shared paint takes the model's colour, then the model's text is
 * drawn in its font, placed by the node's transformation.
 */
public final class TextRendererStep implements Function1 {
    public final Paint2 paint;
    public final TextEditingNode owner;

    public TextRendererStep(Paint2 paint, TextEditingNode owner) {
        this.paint = paint;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p0) {
        TextEditingModel model = (TextEditingModel) p0;
        Intrinsics.checkNotNull(model);
        paint.setColor(model.color);
        return AppUtils.createTextRenderer(new TextContent(model.text, model.font, owner.transformation), paint);
    }
}
