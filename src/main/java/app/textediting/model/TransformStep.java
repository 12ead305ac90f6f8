/*
 * Drawing step that receives a TextEditingModel, sets the shared paint's color from it and creates
 * text content on the owner's layer list at the stored index through AppUtils.createLayerAt.
 */
package app.textediting.model;

import app.drawing2.TextContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.platform.AppUtils;

import drawing.Drawing;

import skia.wrapper.Paint2;

import java.util.ArrayList;

public final class TransformStep implements Function1 {
    public final Paint2 channel;
    public final int index;
    public final TextEditingNode owner;

    public TransformStep(Paint2 paint, TextEditingNode owner, int index) {
        this.channel = paint;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        TextEditingModel textEditingModel = (TextEditingModel) p0;
        // A null model fails here, before the paint is touched.
        Intrinsics.checkNotNull(textEditingModel);
        int intColor = textEditingModel.color;
        Paint2 channel = this.channel;
        // This paint is the same object held by the paired CloseAction in TextEditingNode, so the
        // color set here stays on it after this step returns.
        channel.setColor(intColor);
        TextEditingNode owner = this.owner;
        ArrayList list = ((Drawing) owner.context).layers;
        TextContent textContent = new TextContent(textEditingModel.text, textEditingModel.font, owner.transformation);
        return AppUtils.createLayerAt(list, this.index, textContent, channel, 88);
    }
}
