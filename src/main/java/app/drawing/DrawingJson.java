package app.drawing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.dalnono.rasm.model.Font.Family;
import com.dalnono.rasm.model.Font.Style;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.DrawingPath;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;
import geometry.Offset;
import geometry.Size2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import render.RenderBridge;
import texture.TextureRegion;
import transform.Transformation;

/**
 * drawing.json → the Drawing model (the first half of the drawing loader): the size, the background
 * and the layers bottom first (drawing layers with their pixels' region, image layers, text
 * layers), each layer's pixels taken from the archive's textures by "textureUUID" and moved to the
 * GPU. The readers (intOf, booleanOf...) are the shrinker's B1_2.m/l/E/J/n.
 */
public final class DrawingJson {
    private DrawingJson() {
    }

    public static Drawing parse(String json, Map<String, CpuImage> textures, DrawingPath path) {
        JsonObject obj = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json));
        Size2 size = new Size2(intOf(obj, "width"), intOf(obj, "height"));
        JsonElement backgroundElement = obj.get("background");
        DrawingBackground background;
        if (backgroundElement != null) {
            JsonObject backgroundObject = JsonElementKt.getJsonObject(backgroundElement);
            Integer color = intOrNull(backgroundObject, "color");
            Boolean visible = booleanOf(backgroundObject, "isVisible");
            // An absent colour becomes -1 (white); an absent "isVisible" makes it visible.
            background = new DrawingBackground(color != null ? color : -1, visible == null || visible);
        } else {
            background = new DrawingBackground();
        }
        JsonElement layersElement = obj.get("layers");
        if (!(layersElement instanceof JsonArray)) {
            throw new IllegalArgumentException("Element " + layersElement + " is not a JsonArray");
        }
        List<Layer> layers = new ArrayList<>();
        for (JsonElement layerElement : (JsonArray) layersElement) {
            JsonObject layerObject = JsonElementKt.getJsonObject(layerElement);
            String layerType = stringOf(layerObject, "layerType");
            String type = layerType != null ? layerType.toLowerCase(Locale.ROOT) : null;
            Layer layer;
            if ("text".equals(type)) {
                StudioLayer textLayer = new StudioLayer(transformationOf(layerObject));
                readCommon(textLayer, layerObject);
                String text = stringOf(layerObject, "text");
                textLayer.text = text != null ? text : "Drawing Studio";
                Integer color = intOrNull(layerObject, "color");
                textLayer.color = color != null ? color : 0;
                JsonElement fontElement = layerObject.get("font");
                JsonObject font = fontElement != null ? JsonElementKt.getJsonObject(fontElement) : null;
                String style = font != null ? stringOf(font, "style") : null;
                String familyName = font != null ? stringOf(font, "familyName") : null;
                Float fontSize = font != null ? floatOf(font, "size") : null;
                textLayer.font.size = fontSize != null ? fontSize : 24.0f;
                // Names match case-insensitively; unknown or missing ones fall back to Normal and
                // Monospace.
                Style styleEnum = Style.Normal;
                for (Style entry : Style.values()) {
                    if (style != null && entry.name().equalsIgnoreCase(style)) {
                        styleEnum = entry;
                    }
                }
                Family familyEnum = Family.Monospace;
                for (Family entry : Family.values()) {
                    if (familyName != null && entry.name().equalsIgnoreCase(familyName)) {
                        familyEnum = entry;
                    }
                }
                textLayer.font.style = styleEnum;
                textLayer.font.familyName = familyEnum;
                layer = textLayer;
            } else if ("image".equals(type)) {
                String textureUUID = stringOf(layerObject, "textureUUID");
                CpuImage pixels = textureUUID != null ? textures.get(textureUUID) : null;
                if (pixels == null) {
                    throw new IllegalStateException("Image layer without its pixels: " + textureUUID);
                }
                GpuTextureImage texture = RenderBridge.toGpuImage(3, pixels);
                ResourceLayer imageLayer = new ResourceLayer(texture, transformationOf(layerObject));
                readCommon(imageLayer, layerObject);
                layer = imageLayer;
            } else if ("drawing".equals(type)) {
                Size2 textureSize = new Size2(intOf(layerObject, "textureWidth"), intOf(layerObject, "textureHeight"));
                String uuid = stringOf(layerObject, "textureUUID");
                GpuTextureImage texture = null;
                // A drawing layer without "textureUUID" has no pixels yet (an empty layer).
                if (uuid != null) {
                    CpuImage pixels = textures.get(uuid);
                    if (pixels == null) {
                        throw new IllegalStateException("Drawing layer without its pixels: " + uuid);
                    }
                    texture = RenderBridge.toGpuImage(3, pixels);
                }
                Offset topLeft = new Offset(intOf(layerObject, "textureLeft"), intOf(layerObject, "textureTop"));
                BitmapLayer drawingLayer = new BitmapLayer(new TextureRegion(textureSize, texture, topLeft));
                readCommon(drawingLayer, layerObject);
                Boolean lockAlpha = booleanOf(layerObject, "lockAlpha");
                drawingLayer.lockAlpha = lockAlpha != null && lockAlpha;
                layer = drawingLayer;
            } else {
                throw new RuntimeException("layerType = " + layerType);
            }
            layers.add(layer);
        }
        return new Drawing(path, size, background, layers);
    }

    private static void readCommon(Layer layer, JsonObject obj) {
        Boolean visible = booleanOf(obj, "isVisible");
        layer.visible = visible == null || visible;
        Float opacity = floatOf(obj, "opacity");
        layer.setOpacity(opacity != null ? opacity : 1.0f);
        String blendMode = stringOf(obj, "blendMode");
        layer.setBlendMode(blendMode != null ? blendMode : "SrcOver");
        Boolean clipped = booleanOf(obj, "clipped");
        layer.clipped = clipped != null && clipped;
    }

    private static JsonPrimitive primitive(Object jsonObject, String key) {
        Object element = ((JsonObject) jsonObject).get(key);
        if (element == null || element instanceof JsonNull) {
            return null;
        }
        return JsonElementKt.getJsonPrimitive((JsonElement) element);
    }

    /** The int under key; a missing or non-int value throws. */
    public static int intOf(Object jsonObject, String key) {
        JsonPrimitive value = primitive(jsonObject, key);
        if (value == null) {
            throw new IllegalArgumentException("Missing \"" + key + "\"");
        }
        return JsonElementKt.getInt(value);
    }

    public static Integer intOrNull(Object jsonObject, String key) {
        JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : JsonElementKt.getIntOrNull(value);
    }

    /** The boolean under key, null when absent. */
    public static Boolean booleanOf(Object jsonObject, String key) {
        JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : JsonElementKt.getBooleanOrNull(value);
    }

    /** The float under key, null when absent. */
    public static Float floatOf(Object jsonObject, String key) {
        JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : JsonElementKt.getFloatOrNull(value);
    }

    /** The string under key, null when absent. */
    public static String stringOf(Object jsonObject, String key) {
        JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : value.getContent();
    }

    /**
     * The transformation of an image or text layer: "transformation", the 9 values of its matrix
     * (row by row); identity when absent.
     */
    public static Transformation transformationOf(Object jsonObject) {
        Transformation transformation = new Transformation();
        Object element = ((JsonObject) jsonObject).get("transformation");
        if (element instanceof JsonArray) {
            JsonArray array = (JsonArray) element;
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) {
                values[i] = JsonElementKt.getFloat(JsonElementKt.getJsonPrimitive(array.get(i)));
            }
            transformation.setValues(values);
        }
        return transformation;
    }
}
