package render;

import android.graphics.Rect;

import java.util.ArrayList;

import app.drawing2.Renderer;


import drawing.Drawing;
import drawing.DrawingBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skia.wrapper.Paint2;

import transform.Transformation;

/**
 * Builds the renderers of a drawing: its background and its layers, bottom to top, inside the
 * drawing's bounds. Subclasses (LayerContentSource) replace or add the renderer of one layer while
 * a tool shows a preview of its edit. (The shrinker gave this class and an observable UI value the
 * same name, app.path.ContextHolder; the UI value keeps that name.)
 */
public class DrawingRenderers {
    public final Object drawing;

    public DrawingRenderers(Drawing drawing) {
        this.drawing = drawing;
    }

    /** The renderer of layer i. */
    public Renderer getChild(int i) {
        return layerRenderer((drawing.Layer) ((Drawing) drawing).layers.get(i), null);
    }

    /** The layers, bottom first, clipped as clip draws them. */
    public Renderer buildLayers() {
        int count = ((Drawing) drawing).layers.size();
        ArrayList<Renderer> children = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            children.add(getChild(i));
        }
        return clip(children, -1);
    }

    /**
     * renderers: the drawing's layers, bottom first, and at inserted (-1: none) a new unclipped layer
     * a tool's preview puts between them. A clipped layer draws only over its base's pixels (the
     * first unclipped layer below it): the base and its clipped layers draw as one group, put on
     * the canvas with the base's blend mode. The bottom layer has no base and draws unclipped.
     */
    public final app.drawing2.MultiRenderer clip(java.util.List<Renderer> renderers, int inserted) {
        ArrayList<Renderer> children = new ArrayList<>(renderers.size());
        ArrayList<Renderer> group = null;
        for (int i = 0; i < renderers.size(); i++) {
            drawing.Layer layer = layerAt(renderers, i, inserted);
            drawing.Layer next = layerAt(renderers, i + 1, inserted);
            if (layer != null && layer.clipped && group != null) {
                // In another blend mode than Normal it blends with the group's colours, masked by the base's pixels.
                group.add("SrcOver".equals(layer.blendMode) ? layerGroup(renderers.get(i), "SrcATop")
                        : layerGroup(new app.drawing2.MultiRenderer(1, java.util.Arrays.asList(renderers.get(i), mask(group.get(0)))), layer.blendMode));
            } else if (next != null && next.clipped) {
                group = new ArrayList<>();
                group.add(renderers.get(i));
                children.add(layerGroup(new app.drawing2.MultiRenderer(1, group), layer == null ? "SrcOver" : layer.blendMode));
            } else {
                children.add(renderers.get(i));
            }
        }
        return new app.drawing2.MultiRenderer(1, children);
    }

    /** The drawing's layer that renderers' entry i draws (null for the inserted one and past the end). */
    private drawing.Layer layerAt(java.util.List<Renderer> renderers, int i, int inserted) {
        return i == inserted || i >= renderers.size() ? null : (drawing.Layer) ((Drawing) drawing).layers.get(inserted >= 0 && i > inserted ? i - 1 : i);
    }

    /** child drawn into a layer of its own, put on the canvas with blendMode. */
    public static Renderer layerGroup(final Renderer child, String blendMode) {
        return layerGroup(child, blendMode, 1f);
    }

    /** child drawn into a layer of its own, put on the canvas with blendMode at opacity. */
    public static Renderer layerGroup(final Renderer child, String blendMode, float opacity) {
        final Paint2 paint = new Paint2();
        paint.setAlpha(opacity);
        paint.setBlendMode(com.dalnono.skia.core.SkBlendMode.valueOf(blendMode));
        return new Renderer() {
            @Override
            public void draw(skia.wrapper.Canvas2 canvas) {
                com.dalnono.skia.core.SkCanvasKt.saveLayer(canvas.handle, paint.handle);
                child.draw(canvas);
                canvas.flush();
            }

            @Override
            public void release() {
                child.release();
                paint.release();
            }
        };
    }

    /** base drawn as a mask (DstIn): what is under its pixels stays. base's owner releases it. */
    static Renderer mask(final Renderer base) {
        return layerGroup(new Renderer() {
            @Override
            public void draw(skia.wrapper.Canvas2 canvas) {
                base.draw(canvas);
            }

            @Override
            public void release() {
            }
        }, "DstIn");
    }

    /** The background colour over the drawing's bounds; nothing when the background is hidden. */
    public Renderer backgroundRenderer() {
        Drawing model = (Drawing) drawing;
        DrawingBackground background = model.background;
        if (background == null || !background.visible) {
            return new app.drawing2.MultiRenderer(1, new ArrayList<Renderer>());
        }
        final Paint2 paint = new Paint2();
        paint.setColor(background.color);
        return new app.drawing2.RenderOp(new Rect(0, 0, model.size.width, model.size.height), paint, new Function0() {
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
        return new app.drawing2.RenderOp(new Rect(0, 0, model.size.width, model.size.height), buildLayers(), () -> Unit.INSTANCE, 1);
    }

    /** Background and layers, placed in the view by transformation. */
    public final Renderer createRenderer(Transformation transformation) {
        ArrayList<Renderer> parts = new ArrayList<>();
        parts.add(backgroundRenderer());
        parts.add(contentRenderer());
        return new app.drawing2.RenderOp(transformation, new app.drawing2.MultiRenderer(1, parts), new app.editor.InitTask(26), 3);
    }

    /**
     * The renderer of a layer: its pixels drawn with its opacity and blend mode, nothing while it
     * is hidden; under transformation when one is given (a preview of a move).
     */
    public static Renderer layerRenderer(drawing.Layer layer, Transformation transformation) {
        return layerRenderer(layer, transformation, false);
    }

    /** layerRenderer, drawing a hidden layer's pixels too when hidden is true (a convert's). */
    public static Renderer layerRenderer(drawing.Layer layer, Transformation transformation, boolean hidden) {
        app.drawing2.Renderer renderer;
        if (!layer.visible && !hidden) {
            renderer = new app.drawing2.MultiRenderer(1, new java.util.ArrayList<Renderer>());
        } else {
            final skia.wrapper.Paint2 paint = new skia.wrapper.Paint2();
            paint.setAlpha(layer.opacity);
            paint.setBlendMode(com.dalnono.skia.core.SkBlendMode.valueOf(layer.blendMode));
            kotlin.jvm.functions.Function0 release = new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    paint.release();
                    return kotlin.Unit.INSTANCE;
                }
            };
            if (layer instanceof drawing.BitmapLayer) {
                texture.TextureRegion surface = ((drawing.BitmapLayer) layer).surface;
                // Under a transformation (the layer transformation's, which holds the offset) the texture is drawn from the origin.
                renderer = new app.drawing2.ViewRenderer(transformation != null ? new texture.TextureRegion(surface.size, surface.image, geometry.Offsets.DEFAULT) : surface, paint, release);
            } else if (layer instanceof drawing.ResourceLayer) {
                drawing.ResourceLayer imageLayer = (drawing.ResourceLayer) layer;
                // The layer transformation draws an image layer under its own matrix (DragContent), in place of the layer's.
                renderer = new app.drawing2.RenderOp(transformation != null ? transformation : imageLayer.owner, new app.drawing2.ImageRenderer(imageLayer.resource, paint, false, 4), release, 3);
                transformation = null;
            } else {
                // A text layer: its text outline under its own transformation, in its colour.
                drawing.StudioLayer textLayer = (drawing.StudioLayer) layer;
                paint.setColor(textLayer.color);
                // The layer's opacity over the colour's own alpha (the text is drawn in its colour, as while it is edited).
                paint.setAlpha(layer.opacity * android.graphics.Color.alpha(textLayer.color) / 255f);
                final skia.wrapper.NativeResource typeface = text.Typefaces.toTypeface(textLayer.font);
                kotlin.jvm.functions.Function0 releaseText = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        paint.release();
                        typeface.release();
                        return kotlin.Unit.INSTANCE;
                    }
                };
                renderer = new app.drawing2.RenderOp(textLayer.transformation, new app.drawing2.CallbackRenderer(textLayer.text, typeface, textLayer.font.size, paint, releaseText), new app.editor.InitTask(26), 3);
            }
        }
        if (transformation != null) {
            renderer = new app.drawing2.RenderOp(transformation, renderer, new app.editor.InitTask(26), 3);
        }
        return renderer;
    }

    /** createRenderer, under the names the extensions' renderers (LayerTransformationExtension, FillExtension, TextEditingExtension, BackgroundExtension, LayerEditingExtension) call. */
    public final Renderer withTransformation(Transformation transformation) {
        return createRenderer(transformation);
    }

    public final Renderer transform(Transformation transformation) {
        return createRenderer(transformation);
    }
}
