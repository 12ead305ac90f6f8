/*
 * Collects, in the constructor alone, everything an autosave write needs from one Drawing: its
 * output directories, a JSON text of its size, background and layers, and CPU copies of layer
 * pixels paired with layer ids. Layers are walked in model.layers order, so the JSON layers array
 * keeps the drawing's stacking order. Each layer is handled as a BitmapLayer, a ResourceLayer, or
 * otherwise a StudioLayer. Only layers that carry pixels add to layers and layerIds, and both
 * lists grow together, so one index names the same layer in each.
 */
package snapshots;

import java.io.File;
import java.util.ArrayList;

import app.image.CpuImage;
import app.platform.AppUtils;

import altezo.rasmio.RasmDirs;

import com.dalnono.rasm.model.Font;

import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;

import kotlin.Pair;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import texture.TextureRegion;

/**
 * A version of a drawing ready to be written (autosave): drawing.json, the pixels of its layers
 * (layers/<id>.rraw), the whole drawing (drawing.rraw) and its thumbnail, and where they go:
 * versionDir = <drawings>/<folder>/<name>/<version>, versionsDir = <drawings>/<folder>/<name>.
 * It is made on the render thread (the layers' textures are read back here) and written on the
 * task thread. drawing.json is what app.drawing.DrawingLoader reads.
 */
public final class BrushesBinding {
    public final String appVersion;
    public final Object versionsDir;
    public final Object versionDir;
    public final Object layersDir;
    public final Object layers;
    public final Object layerIds;
    public final Object drawingJson;
    public final Object drawingImage;
    public final Object thumbnail;

    /** mask: the default-arguments mask of the original call (unused values). */
    public BrushesBinding(String appVersion, Drawing model, CpuImage drawingImage, CpuImage thumbnail, int mask) {
        this.appVersion = appVersion;
        this.drawingImage = drawingImage;
        this.thumbnail = thumbnail;
        // The drawing directory is the drawings root, then path.folder, then path.name. The
        // version number becomes a subdirectory beneath it, so version 3 ends in <name>/3.
        File drawingDir = new File(new File(RasmDirs.drawingsDir(), model.path.folder), model.path.name);
        File version = new File(drawingDir, String.valueOf(model.path.version));
        this.versionsDir = drawingDir;
        this.versionDir = version;
        this.layersDir = new File(version, "layers");
        // layerImages pairs each id with its copied pixels, ids repeats those ids in the same
        // order, and layerElements gets one JSON object per layer, pixels or not.
        ArrayList<Pair> layerImages = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<JsonElement> layerElements = new ArrayList<>();
        for (Object item : model.layers) {
            Layer layer = (Layer) item;
            // LinkedHashMap keeps insertion order, so keys appear in drawing.json in the order
            // they are put here.
            java.util.LinkedHashMap<String, JsonElement> fields = new java.util.LinkedHashMap<>();
            // These four fields are written for every layer type. The type-specific fields follow.
            fields.put("isVisible", JsonElementKt.JsonPrimitive(layer.visible));
            fields.put("opacity", JsonElementKt.JsonPrimitive(layer.opacity));
            fields.put("blendMode", JsonElementKt.JsonPrimitive(layer.blendMode));
            fields.put("clipped", JsonElementKt.JsonPrimitive(layer.clipped));
            if (layer instanceof BitmapLayer) {
                BitmapLayer bitmapLayer = (BitmapLayer) layer;
                TextureRegion region = bitmapLayer.surface;
                fields.put("layerType", JsonElementKt.JsonPrimitive("drawing"));
                // Size and offset are stored even when the region holds no image. A drawing layer
                // with an empty texture thus still records its placement but gets no textureUUID
                // and no pixel entry.
                fields.put("textureWidth", JsonElementKt.JsonPrimitive(region.size.width));
                fields.put("textureHeight", JsonElementKt.JsonPrimitive(region.size.height));
                fields.put("textureLeft", JsonElementKt.JsonPrimitive(region.offset.x));
                fields.put("textureTop", JsonElementKt.JsonPrimitive(region.offset.y));
                fields.put("lockAlpha", JsonElementKt.JsonPrimitive(bitmapLayer.lockAlpha));
                if (region.image != null) {
                    // The layer's pixels are saved under its id.
                    fields.put("textureUUID", JsonElementKt.JsonPrimitive(layer.id));
                    // The texture is copied into a CpuImage now, so the write later needs only
                    // this copy and the id that names its file.
                    layerImages.add(new Pair(layer.id, AppUtils.toCpuImage(region.image, false)));
                    ids.add(layer.id);
                }
            } else if (layer instanceof ResourceLayer) {
                ResourceLayer imageLayer = (ResourceLayer) layer;
                fields.put("layerType", JsonElementKt.JsonPrimitive("image"));
                fields.put("textureUUID", JsonElementKt.JsonPrimitive(layer.id));
                // An image layer always has pixels to save. Its placement is the owner's matrix
                // values rather than a texture offset.
                fields.put("transformation", matrixValues(imageLayer.owner.getValues()));
                layerImages.add(new Pair(layer.id, AppUtils.toCpuImage(imageLayer.resource, false)));
                ids.add(layer.id);
            } else {
                // Any layer that is neither a drawing nor an image layer is taken as a text layer;
                // any other Layer subtype fails this cast with a ClassCastException.
                StudioLayer textLayer = (StudioLayer) layer;
                Font font = textLayer.font;
                fields.put("layerType", JsonElementKt.JsonPrimitive("text"));
                fields.put("text", JsonElementKt.JsonPrimitive(textLayer.text));
                fields.put("color", JsonElementKt.JsonPrimitive(textLayer.color));
                java.util.LinkedHashMap<String, JsonElement> fontFields = new java.util.LinkedHashMap<>();
                // Style and family are written as enum constant names, so renaming a constant
                // changes what drawing.json holds.
                fontFields.put("style", JsonElementKt.JsonPrimitive(font.style.name()));
                fontFields.put("familyName", JsonElementKt.JsonPrimitive(font.familyName.name()));
                fontFields.put("size", JsonElementKt.JsonPrimitive(font.size));
                fields.put("font", new JsonObject(fontFields));
                // A text layer is saved as text, font and matrix only, so it adds nothing to
                // layerImages or ids.
                fields.put("transformation", matrixValues(textLayer.transformation.getValues()));
            }
            layerElements.add(new JsonObject(fields));
        }
        DrawingBackground background = model.background;
        java.util.LinkedHashMap<String, JsonElement> backgroundFields = new java.util.LinkedHashMap<>();
        backgroundFields.put("color", JsonElementKt.JsonPrimitive(background.color));
        backgroundFields.put("isVisible", JsonElementKt.JsonPrimitive(background.visible));
        java.util.LinkedHashMap<String, JsonElement> root = new java.util.LinkedHashMap<>();
        root.put("appVersion", JsonElementKt.JsonPrimitive(appVersion));
        root.put("width", JsonElementKt.JsonPrimitive(model.size.width));
        root.put("height", JsonElementKt.JsonPrimitive(model.size.height));
        root.put("background", new JsonObject(backgroundFields));
        root.put("layers", new JsonArray(layerElements));
        // The JSON is turned into a string here, fixing the layer values as they were during
        // construction.
        this.drawingJson = new JsonObject(root).toString();
        this.layers = layerImages;
        this.layerIds = ids;
    }

    /**
     * Copies the matrix floats into a JSON array in the same order. An empty array yields [].
     */
    private static JsonArray matrixValues(float[] values) {
        ArrayList<JsonElement> elements = new ArrayList<>();
        for (float value : values) {
            elements.add(JsonElementKt.JsonPrimitive(value));
        }
        return new JsonArray(elements);
    }
}
