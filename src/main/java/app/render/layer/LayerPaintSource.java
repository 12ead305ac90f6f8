package app.render.layer;

import app.editor.InitTask;

import app.drawing2.ImageRenderer;
import app.drawing2.Renderer;
import app.drawing2.MultiRenderer;
import app.drawing2.ViewRenderer;


import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.Layer;
import drawing.ResourceLayer;

import render.DrawingRenderers;
import render.TransformRenderer;

import skia.wrapper.Paint2;

import java.util.ArrayList;

/**
 * The drawing with one layer drawn with another paint (the layer options' preview of its opacity and
 * blend mode): LayerContentSource's kind 0, which stands here alone because that merged class's
 * other kinds need the selection, transformation and brush classes.
 */
public final class LayerPaintSource extends DrawingRenderers {
    public final Layer layer;
    public final Paint2 layerPaint;

    public LayerPaintSource(Drawing drawing, Layer layer, Paint2 layerPaint) {
        super(drawing);
        this.layer = layer;
        this.layerPaint = layerPaint;
    }

    @Override
    public Renderer getChild(int i) {
        Drawing owner = (Drawing) this.drawing;
        if (layer == owner.layers.get(i)) {
            // Nothing while hidden; the paint belongs to the caller.
            if (!layer.visible) {
                return new MultiRenderer(1, new ArrayList<Renderer>());
            }
            if (layer instanceof BitmapLayer) {
                return new ViewRenderer(((BitmapLayer) layer).surface, layerPaint, new InitTask(26));
            }
            if (layer instanceof ResourceLayer) {
                ResourceLayer imageLayer = (ResourceLayer) layer;
                return new TransformRenderer(imageLayer.owner, new ImageRenderer(imageLayer.resource, layerPaint, false, 4));
            }
            // A text layer keeps its own renderer.
            return DrawingRenderers.layerRenderer(layer, null);
        }
        return super.getChild(i);
    }
}
