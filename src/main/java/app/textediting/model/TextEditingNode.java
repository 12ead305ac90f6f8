/*
 * Builds renderers for a drawing being text-edited. In single-layer mode the chosen layer's
 * renderer is replaced by a StepRenderer whose step hands a model copy to TransformStep. In
 * all-layers mode every layer keeps its inherited renderer and one extra StepRenderer built on
 * ActionLambda is appended. Each StepRenderer pairs a ModelSupplier with a drawing step and a
 * CloseAction that share one freshly created paint.
 */
package app.textediting.model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import app.drawing.actions.ActionLambda;
import app.drawing2.CloseAction;
import app.drawing2.MultiRenderer;
import app.drawing2.Renderer;
import app.drawing2.StepRenderer;
import kotlin.jvm.internal.Intrinsics;
import app.path.ContextHolder;
import app.platform.AppUtils;
import kotlin.ranges.IntRange;
import transform.Transformation;

import drawing.Drawing;

import skia.wrapper.Paint2;

import java.util.ArrayList;
import java.util.Arrays;

public final class TextEditingNode extends ContextHolder {
    public final boolean allLayers;
    public final TextEditingModel model;
    public final Transformation transformation;
    public final int layerIndex;

    public TextEditingNode(Drawing drawing, int layerIndex, boolean allLayers, TextEditingModel model, Transformation transformation) {
        super(drawing);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(transformation, "transformation");
        this.layerIndex = layerIndex;
        this.allLayers = allLayers;
        this.model = model;
        this.transformation = transformation;
    }

    @Override
    public final Renderer layerRenderer(int i) {
        // Only in single-layer mode and only for the chosen index is the renderer replaced; in
        // all-layers mode every call, including those made from renderer, falls through to the
        // inherited layerRenderer.
        if (!this.allLayers && this.layerIndex == i) {
            Paint2 paint = AppUtils.createPaint(15, null);
            return new StepRenderer(new ModelSupplier(this, 1), new TransformStep(paint, this, i), new CloseAction(paint, 4));
        }
        return super.layerRenderer(i);
    }

    @Override
    public final Renderer renderer() {
        if (!this.allLayers) {
            return super.renderer();
        }
        // One renderer per layer, followed by the text renderer.
        IntRange range = CollectionsKt.getIndices(((Drawing) this.context).layers);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            arrayList.add(layerRenderer(iterator.nextInt()));
        }
        ArrayList renderers = (ArrayList) CollectionsKt.toMutableList(arrayList);
        Paint2 paint = AppUtils.createPaint(15, null);
        // Example: with three layers the list holds three layer renderers and then this text
        // renderer, so MultiRenderer receives four entries with the text last.
        renderers.add(new StepRenderer(new ModelSupplier(this, 0), new ActionLambda(9, paint, this), new CloseAction(paint, 3)));
        Object[] array = renderers.toArray(new Renderer[0]);
        Renderer[] adapters = (Renderer[]) array;
        return new MultiRenderer(Arrays.copyOf(adapters, adapters.length));
    }
}
