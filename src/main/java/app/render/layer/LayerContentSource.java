/*
 * Builds renderer lists for a drawing's layers, with a preview renderer swapped in or inserted at
 * a chosen index. Each constructor fixes a kind and stores a matching content and extra object:
 * kind 0 a layer and paint, kinds 1 to 5 selection, click, drag, move or scale content with a
 * transformation, and kind 6 a render request with a result image. getChild replaces the base
 * renderer at one matched index, while buildLayers for kinds 1, 4, 5 and 6 gathers getChild for
 * every layer index and then inserts or substitutes an extra renderer. Any other kind falls back
 * to the base class for that method.
 */
package app.render.layer;

import app.path.ContextHolder;
import app.editor.InitTask;
import app.drawing2.ContentRenderer;
import app.drawing2.CloseAction;
import app.drawing2.ImageFilterContent;
import app.drawing2.MultiRenderer;
import app.drawing2.Renderer;
import app.drawing2.RenderOp;
import app.platform.AppUtils;
import app.layer.ClickContent;
import app.layer.DragContent;
import app.layer.MoveContent;
import app.layer.ScaleContent;
import app.layer.SelectionContent;
import app.render.RenderRequest;
import app.image.CpuImage;
import app.image.GpuTextureImage;

import drawing.Drawing;
import drawing.Layer;

import collections.IndexExtensions;
import collections.IterableExtensions;
import collections.ListExtensions;
import transform.Transformation;

import kotlin.jvm.internal.Intrinsics;

import skia.wrapper.Path2;
import skia.wrapper.Paint2;

import ranges.IndexIterator;
import ranges.IndexRange;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayerContentSource extends ContextHolder {
    // Selects which kind of content this source wraps and how its renderers are built.
    public final int kind;
    /**
     * Per-kind payload, cast back to its kind's type in getChild and buildLayers.
     */
    public final Object content;
    /**
     * Paint2 for kind 0, Transformation for kinds 1 to 5, GpuTextureImage for kind 6.
     */
    public final Object extra;

    /**
     * Returns the renderer for layer index i: the kind's special renderer when i matches its
     * target, otherwise the base child.
     */
    @Override
    public Renderer getChild(int i) {
        int i2 = this.kind;
        Object extra = this.extra;
        Object receiver = this.content;
        switch (i2) {
            case 0:
                Layer layer = (Layer) receiver;
                Drawing owner = (Drawing) this.drawing;
                // The wrapped layer must be equal to the layer at index i; the paint from extra is
                // applied only there, and an out-of-range i throws from the list lookup.
                if (Intrinsics.areEqual(layer, owner.layers.get(i))) {
                    return AppUtils.createLayerAt(owner.layers, i, (ImageFilterContent) null, (Paint2) extra, 92);
                }
                return super.getChild(i);
            case 1:
                SelectionContent selectionPaint = (SelectionContent) receiver;
                // Matches the index just below where buildLayers inserts the selection layer: for
                // selection index 3, child 2 is paired with the selection path.
                if (selectionPaint.index - 1 == i) {
                    Path2 path = selectionPaint.selectionPath;
                    Renderer child = super.getChild(i);
                    InitTask task = new InitTask(26);
                    Intrinsics.checkNotNullParameter(path, "path");
                    return new ContentRenderer(path, child, task);
                }
                return super.getChild(i);
            case 2:
                // Click (kind 2) and drag (kind 3) behave the same: the matched layer is rebuilt
                // from the layer list with the transformation.
                if (((ClickContent) receiver).index == i) {
                    return d2_2.a0(((Drawing) this.drawing).layers, i, (Transformation) extra);
                }
                return super.getChild(i);
            case 3:
                if (((DragContent) receiver).index == i) {
                    return d2_2.a0(((Drawing) this.drawing).layers, i, (Transformation) extra);
                }
                return super.getChild(i);
            default:
                return super.getChild(i);
        }
    }

    /**
     * Kind 2; only the content is null-checked, the transformation is not.
     */
    public LayerContentSource(Drawing drawing, ClickContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 2;
        Intrinsics.checkNotNullParameter(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    /**
     * For kinds 1, 4 and 5 the list grows by one renderer inserted at the content's index, which
     * must lie from 0 to the layer count or the insert throws.
     */
    @Override
    public Renderer buildLayers() {
        switch (this.kind) {
            case 1: {
                IndexRange range = IndexExtensions.getIndices(((Drawing) this.drawing).layers);
                // The range size is used as the initial capacity, with 10 as the fallback.
                ArrayList list = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(range, 10));
                IndexIterator iterator = range.iterator();
                while (iterator.hasNext) {
                    list.add(getChild(iterator.nextInt()));
                }
                // Copied to a mutable list so an extra renderer can be inserted.
                ArrayList layers = ListExtensions.toMutableList(list);
                SelectionContent selection = (SelectionContent) this.content;
                // With 3 layers and index 1 the result is [c0, selection, c1, c2]; getChild
                // already wrapped c0, so the wrapped child sits directly below the inserted layer.
                layers.add(selection.index, d2_2.Z(selection.layer, (Transformation) this.extra));
                return new MultiRenderer(1, layers);
            }
            case 4: {
                IndexRange range = IndexExtensions.getIndices(((Drawing) this.drawing).layers);
                ArrayList list = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(range, 10));
                IndexIterator iterator = range.iterator();
                while (iterator.hasNext) {
                    list.add(getChild(iterator.nextInt()));
                }
                ArrayList layers = ListExtensions.toMutableList(list);
                MoveContent move = (MoveContent) this.content;
                // Same layout as kind 1, inserting the moved layer drawn with the transformation.
                layers.add(move.index, d2_2.Z(move.layer, (Transformation) this.extra));
                return new MultiRenderer(1, layers);
            }
            case 5: {
                IndexRange range = IndexExtensions.getIndices(((Drawing) this.drawing).layers);
                ArrayList list = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(range, 10));
                IndexIterator iterator = range.iterator();
                while (iterator.hasNext) {
                    list.add(getChild(iterator.nextInt()));
                }
                ArrayList layers = ListExtensions.toMutableList(list);
                ScaleContent scaleContent = (ScaleContent) this.content;
                int index = scaleContent.index;
                CpuImage image = scaleContent.scale;
                Transformation transformation = (Transformation) this.extra;
                // The paint is handed to a close action along with the image op, so it is tied to
                // that op rather than released here.
                Paint2 paint = AppUtils.createPaint(15, null);
                RenderOp imageOp = new RenderOp(image, paint, new CloseAction(paint, 5));
                InitTask task = new InitTask(26);
                // The scaled image op is wrapped with the transformation and inserted at the
                // content's index.
                layers.add(index, new RenderOp(transformation, imageOp, task, 3));
                return new MultiRenderer(1, layers);
            }
            case 6: {
                GpuTextureImage resultImage = (GpuTextureImage) this.extra;
                Drawing owner = (Drawing) this.drawing;
                RenderRequest request = (RenderRequest) this.content;
                boolean enabled = request.enabled;
                int index = request.index;
                MultiRenderer result;
                // Enabled inserts the filtered result image as an extra renderer; disabled
                // replaces the layer at index in place. With 3 layers and index 1, enabled gives 4
                // renderers and disabled gives 3 with slot 1 replaced.
                if (enabled) {
                    IndexRange range = IndexExtensions.getIndices(owner.layers);
                    ArrayList list = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(range, 10));
                    IndexIterator iterator = range.iterator();
                    while (iterator.hasNext) {
                        list.add(getChild(iterator.nextInt()));
                    }
                    ArrayList layers = ListExtensions.toMutableList(list);
                    // Unlike the disabled branch, this insert throws if index is outside 0 to the
                    // layer count.
                    layers.add(index, AppUtils.createFilteredLayer(new ImageFilterContent(resultImage, null), 46));
                    Renderer[] renderers = (Renderer[]) layers.toArray(new Renderer[0]);
                    Renderer[] copy = Arrays.copyOf(renderers, renderers.length);
                    result = new MultiRenderer(copy);
                } else {
                    IndexRange range = IndexExtensions.getIndices(owner.layers);
                    ArrayList list = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(range, 10));
                    IndexIterator iterator = range.iterator();
                    while (iterator.hasNext) {
                        int nextIndex = iterator.nextInt();
                        // An index outside the layer range matches no slot, so nothing is replaced
                        // and every slot keeps its getChild result.
                        list.add(nextIndex == index ? AppUtils.createLayerAt(owner.layers, index, new ImageFilterContent(resultImage, null), null, 56) : getChild(nextIndex));
                    }
                    Renderer[] renderers = (Renderer[]) list.toArray(new Renderer[0]);
                    Renderer[] copy = Arrays.copyOf(renderers, renderers.length);
                    result = new MultiRenderer(copy);
                }
                return result;
            }
            default:
                return super.buildLayers();
        }
    }

    /**
     * Kind 3, drag; only the content is null-checked.
     */
    public LayerContentSource(Drawing drawing, DragContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 3;
        Intrinsics.checkNotNullParameter(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    /**
     * Kind 4, move; buildLayers inserts the moved layer at its index.
     */
    public LayerContentSource(Drawing drawing, MoveContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 4;
        Intrinsics.checkNotNullParameter(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    /**
     * Kind 1, selection; getChild and buildLayers both use its index and path.
     */
    public LayerContentSource(Drawing drawing, SelectionContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    /**
     * Kind 5, scale; the content supplies the index and the scaled image.
     */
    public LayerContentSource(Drawing drawing, ScaleContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 5;
        Intrinsics.checkNotNullParameter(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    /**
     * Kind 6; both the request and the result image must be non-null.
     */
    public LayerContentSource(Drawing drawing, RenderRequest localPaint, GpuTextureImage image) {
        super(drawing);
        this.kind = 6;
        Intrinsics.checkNotNullParameter(localPaint, "brushEventHandler");
        Intrinsics.checkNotNullParameter(image, "resultImage");
        this.content = localPaint;
        this.extra = image;
    }

    /**
     * Kind 0; buildLayers uses the base behavior and only getChild differs.
     */
    public LayerContentSource(Drawing drawing, Layer layer, Paint2 layerPaint) {
        super(drawing);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(layerPaint, "layerPaint");
        this.content = layer;
        this.extra = layerPaint;
    }
}
