package render;

import app.drawing2.Renderer;

import skia.wrapper.Paint2;

import transform.Transformation;

/**
 * The renderers of a drawing's layers that app.path.ContextHolder (the drawing's renderer builder)
 * and the layer helpers of the merged holders (d2_2.Z, l0_2.m, AppUtils.createLayerAt) build on.
 */
public final class DrawingRenderers {
    private DrawingRenderers() {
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
                canvas.restore();
            }

            @Override
            public void release() {
                child.release();
                paint.release();
            }
        };
    }

    /** base drawn as a mask (DstIn): what is under its pixels stays. base's owner releases it. */
    public static Renderer mask(final Renderer base) {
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
}
