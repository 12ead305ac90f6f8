package app.path;

import android.graphics.Rect;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.drawing2.MultiRenderer;
import app.drawing2.RenderOp;
import app.drawing2.Renderer;

import drawing.Drawing;
import drawing.DrawingBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import render.DrawingRenderers;

import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;

import transform.Transformation;

/**
 * One observable value of the drawing page's UI state (a flag, a count, a mode...): the render
 * thread sets it as the drawing changes, the views observe it. Set from any thread: on the main
 * thread the value changes at once, from another thread it is posted to the main thread.
 * The shrinker gave this class and the drawing's renderer builder one name, and the first commit
 * calls both under it: a holder made with a drawing builds that drawing's renderers (its background
 * and its layers, bottom to top, inside the drawing's bounds); subclasses (LayerContentSource,
 * TextEditingNode) replace or add the renderer of one layer while a tool shows a preview of its edit.
 */
public class ContextHolder<T> extends MutableLiveData<T> implements observable.ObservableValue<T> {
    public ContextHolder(T initialValue) {
        super(initialValue);
        this.drawing = null;
        this.context = null;
    }

    public ContextHolder() {
        super();
        this.drawing = null;
        this.context = null;
    }

    /** The renderer builder of drawing. */
    public ContextHolder(Drawing drawing) {
        super();
        this.drawing = drawing;
        this.context = drawing;
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

    /** The names the callers use for setting. */
    public final void set(T value) {
        setValue(value);
    }

    public final void update(T value) {
        setValue(value);
    }

    public final void B(T value) {
        setValue(value);
    }

    /** The value. */
    public final T u() {
        return getValue();
    }

    /** Named by app/curve/CurveController's kind 1 (a library pointer-input processor R8 merged there; nothing in the program creates that kind): no behaviour. */
    public Object data;

    public pointer.ProducedInput produce(files.DocumentFileHandle pointerEvent, hover.HoverHandler positionCalculator) {
        throw new UnsupportedOperationException("produce");
    }

    /** The soft keyboard controller that kind 26 of app/billing/RunnableTask (Compose's text input, which nothing in the program starts) shows and hides. */
    public Object controller;

    /** The value, under the name the tablet page reads (ExpandedDrawingActivity's selectedTool). */
    public final T get() {
        return getValue();
    }

    /** Observes it, under the name the page's brush observer uses (DrawingPageActivity's brush.updates). */
    public final void w(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        observe(owner, observer);
    }

    /** Observes it, under the name the layer options panel uses (w8.LayerMenuController's alpha lock). */
    public final void observeChanges(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        observe(owner, observer);
    }

    // ---- the drawing's renderers ----

    /** The drawing whose renderers this builds (null for a UI value). */
    public final Object drawing;

    /** The drawing, under the name the text tool's renderers read (TextEditingNode, TransformStep). */
    public final Object context;

    /** The renderer of layer i (layerRenderer). */
    public Renderer getChild(int i) {
        return layerRenderer(i);
    }

    /** The renderer of layer i, under the name TextEditingNode overrides. */
    public Renderer layerRenderer(int i) {
        return new LayerChild(DrawingRenderers.layerRenderer((drawing.Layer) ((Drawing) drawing).layers.get(i), null));
    }

    /** The layers, bottom first (renderer). */
    public Renderer buildLayers() {
        return renderer();
    }

    /** The layers, bottom first (contentRenderer clips them), under the name TextEditingNode overrides. */
    public Renderer renderer() {
        int count = ((Drawing) drawing).layers.size();
        ArrayList<Renderer> children = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            children.add(getChild(i));
        }
        return new MultiRenderer(1, children);
    }

    /** A layer's renderer as getChild gives it: the others in buildLayers' list are a tool's. */
    private static final class LayerChild implements Renderer {
        private final Renderer renderer;

        LayerChild(Renderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public void draw(Canvas2 canvas) {
            renderer.draw(canvas);
        }

        @Override
        public void release() {
            renderer.release();
        }
    }

    /**
     * buildLayers' list, clipped. A tool's preview lists one renderer more than the drawing has
     * layers, its own, put between them (LayerContentSource kinds 1, 4, 5 and 6, TextEditingNode's
     * text): the last that getChild didn't give.
     */
    private Renderer clipLayers(Renderer layers) {
        if (!(layers instanceof MultiRenderer) || ((MultiRenderer) layers).type != 1) {
            return layers;
        }
        List<Renderer> children = (List<Renderer>) ((MultiRenderer) layers).content;
        int inserted = children.size() > ((Drawing) drawing).layers.size() ? children.size() - 1 : -1;
        while (inserted >= 0 && children.get(inserted) instanceof LayerChild) {
            inserted--;
        }
        return clip(children, inserted);
    }

    /**
     * renderers: the drawing's layers, bottom first, and at inserted (-1: none) a new unclipped layer
     * a tool's preview puts between them. A clipped layer draws only over its base's pixels (the
     * first unclipped layer below it): the base and its clipped layers draw as one group, put on
     * the canvas with the base's blend mode. The bottom layer has no base and draws unclipped.
     */
    private MultiRenderer clip(List<Renderer> renderers, int inserted) {
        ArrayList<Renderer> children = new ArrayList<>(renderers.size());
        ArrayList<Renderer> group = null;
        for (int i = 0; i < renderers.size(); i++) {
            drawing.Layer layer = layerAt(renderers, i, inserted);
            drawing.Layer next = layerAt(renderers, i + 1, inserted);
            if (layer != null && layer.clipped && group != null) {
                // In another blend mode than Normal it blends with the group's colours, masked by the base's pixels.
                group.add("SrcOver".equals(layer.blendMode) ? DrawingRenderers.layerGroup(renderers.get(i), "SrcATop")
                        : DrawingRenderers.layerGroup(new MultiRenderer(1, Arrays.asList(renderers.get(i), DrawingRenderers.mask(group.get(0)))), layer.blendMode));
            } else if (next != null && next.clipped) {
                group = new ArrayList<>();
                group.add(renderers.get(i));
                children.add(DrawingRenderers.layerGroup(new MultiRenderer(1, group), layer == null ? "SrcOver" : layer.blendMode));
            } else {
                children.add(renderers.get(i));
            }
        }
        return new MultiRenderer(1, children);
    }

    /** The drawing's layer that renderers' entry i draws (null for the inserted one and past the end). */
    private drawing.Layer layerAt(List<Renderer> renderers, int i, int inserted) {
        return i == inserted || i >= renderers.size() ? null : (drawing.Layer) ((Drawing) drawing).layers.get(inserted >= 0 && i > inserted ? i - 1 : i);
    }

    /** The background colour over the drawing's bounds; nothing when the background is hidden. */
    public Renderer backgroundRenderer() {
        Drawing model = (Drawing) drawing;
        DrawingBackground background = model.background;
        if (background == null || !background.visible) {
            return new MultiRenderer(1, new ArrayList<Renderer>());
        }
        final Paint2 paint = new Paint2();
        paint.setColor(background.color);
        return new RenderOp(new Rect(0, 0, model.size.width, model.size.height), paint, new Function0() {
            @Override
            public Object invoke() {
                paint.release();
                return Unit.INSTANCE;
            }
        });
    }

    /** The layers clipped to the drawing's bounds. */
    public final Renderer contentRenderer() {
        Drawing model = (Drawing) drawing;
        // The first commit's clip (app.drawing2.RenderOp kind 1: the bounds, the layers, nothing more to release).
        return new RenderOp(new Rect(0, 0, model.size.width, model.size.height), clipLayers(buildLayers()), () -> Unit.INSTANCE, 1);
    }

    /** Background and layers, placed in the view by transformation. */
    public final Renderer createRenderer(Transformation transformation) {
        ArrayList<Renderer> parts = new ArrayList<>();
        parts.add(backgroundRenderer());
        parts.add(contentRenderer());
        return new RenderOp(transformation, new MultiRenderer(1, parts), new app.editor.InitTask(26), 3);
    }

    /** createRenderer, under the names the extensions' renderers (LayerTransformationExtension, FillExtension, TextEditingExtension, BackgroundExtension, LayerEditingExtension) call. */
    public final Renderer withTransformation(Transformation transformation) {
        return createRenderer(transformation);
    }

    public final Renderer transform(Transformation transformation) {
        return createRenderer(transformation);
    }
}
