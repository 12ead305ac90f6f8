/*
 * Turns a saved drawing on disk into a live editing session and wires the rendering environment
 * around it. invoke first parses the drawing JSON into a DrawingModel with a background and an
 * ordered list of drawing, image and text layers, resolving texture UUIDs against the file's own
 * texture map. It then builds a DrawingSession and a RenderDrawingEnvironment, installs them with
 * a new AppSettings and DrawingContext in the global registries, and hooks listeners and observers
 * onto the environment's dispatcher and event lists. Last, it configures the brush preview target
 * and the preview synchronizer, filtering brushes by GL version, and hands the callback with GL
 * details to TaskRunner. invoke throws if either preview object it obtains already has a config.
 */
package app.drawing.parse;

import actions.ActionDispatcher;

import analytics.EventLogger;

import app.brush.settings.BrushRepositories;

import brushtool.model.MelveTia;

import callback.CallbackAction;

import checks.NullChecks;

import collections.CollectionUtils;
import collections.IterableUtils;
import collections.MapUtils;

import container.AppContainer;

import core.GlVersionPair;
import core.UnitValue;

import environment.DrawingContext;
import app.drawing.environment.ExtensionRegistry;
import app.drawing.environment.RenderDrawingEnvironment;
import app.drawing.environment.TransformationUpdateAlt;

import flags.RenderFlags;

import app.function.NullaryFunction;

import geometry.FloatSize;
import geometry.IntOffset;
import geometry.IntSize;
import geometry.ShapeState;

import app.actions2.ActionHandler;

import app.belvenia.ActionInvoker;

import json.JsonArrayNode;
import json.JsonFormat;
import json.JsonNode;
import json.JsonNodes;
import json.JsonObjectNode;

import layer.TextureLayerSource;

import listeners.SettingsListener;

import model.Background;
import model.DrawingId;
import model.DrawingLayer;
import model.DrawingModel;
import model.FontSpec;
import model.ImageLayer;
import model.Layer;
import model.TextLayer;

import observers.SessionObserver;

import registry.Environments;

import render.BrushPreviewsSynchronizer;
import render.RenderConfig;
import render.RenderTarget;

import session.DrawingSession;

import settings.AppSettings;

import shared.SharedState;

import tasks.SyncTask;

import util.text.StringBuilders;

import texture.TextureEntry;
import texture.TextureRef;

import threads.TaskRunner;

import utils.MathUtils;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Build;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.model.Brush;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import altezo.rasm.model.Font$Family;
import altezo.rasm.model.Font$Style;

/**
 * Implements NullaryFunction so the whole load runs as one call to invoke, which returns only
 * UnitValue.INSTANCE; all real output is side effects on global registries and the task given to
 * TaskRunner.
 */
public final class DrawingLoader implements NullaryFunction {
    /**
     * Source of the stored drawing: its directory name, stored id, JSON string and UUID-keyed
     * texture entries; invoke releases it once the model is built.
     */
    public final altezo.rasmio.DrawingFile file;
    /**
     * Receives the open_drawing event and is passed on to the render environment.
     */
    public final EventLogger logger;
    /**
     * Handed unchanged to the RenderDrawingEnvironment; layer textures are resolved from
     * file.textures, not from this map.
     */
    public final Map textures;
    /**
     * Passed to the render environment as the load's start time.
     */
    public final long startTime;
    /**
     * Size of the preview bitmap and the base of the 0.7 scaled synchronizer size; invoke casts it
     * to IntSize, so any other ShapeState type fails with ClassCastException.
     */
    public final ShapeState canvasSize;
    /**
     * Handed to the final MultiTask together with the GL version and the three GL strings.
     */
    public final CallbackAction callback;

    /**
     * Only stores its arguments; no parsing or checking happens until invoke.
     */
    public DrawingLoader(altezo.rasmio.DrawingFile file, EventLogger logger, Map textures, long startTime, ShapeState canvasSize, CallbackAction callback) {
        this.file = file;
        this.logger = logger;
        this.textures = textures;
        this.startTime = startTime;
        this.canvasSize = canvasSize;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Layer layer;
        altezo.rasmio.DrawingFile drawingFile = this.file;
        LinkedHashMap textureEntries = this.file.textures;
        EventLogger eventLogger = this.logger;
        NullChecks.checkNotNullParameter(eventLogger, "logger");
        // Logged before any parsing, so the event is recorded even when the JSON later fails.
        eventLogger.logEvent("open_drawing", new GlVersionPair[0]);
        DrawingId storedId = drawingFile.drawingId;
        String name = drawingFile.directory.getName();
        NullChecks.checkNotNullExpressionValue(name, "getName(...)");
        // The id number comes from the directory name, so a directory named "42" gives 42, while a
        // non-numeric name makes Integer.parseInt throw NumberFormatException before any JSON is
        // read.
        DrawingId drawingId = DrawingId.copyWith(storedId, Integer.parseInt(name));
        String drawingJson = drawingFile.drawingJSONString;
        // The JSON string must have been loaded into the file beforehand; otherwise the helper
        // throws an uninitialized property exception.
        if (drawingJson == null) {
            NullChecks.throwUninitializedPropertyAccessException("drawingJSONString");
            throw null;
        }
        JsonObjectNode root = (JsonObjectNode) JsonFormat.DEFAULT.decode(drawingJson, JsonObjectNode.Companion.serializer());
        int width = MathUtils.getInt(root, "width");
        int height = MathUtils.getInt(root, "height");
        IntSize intSize = new IntSize(width, height);
        JsonNode backgroundNode = (JsonNode) root.get("background");
        Background background;
        // A missing background object yields the no-arg Background; a present one without color
        // uses -1 and without isVisible uses true, so {"background":{}} gives Background(-1,
        // true).
        if (backgroundNode != null) {
            JsonObjectNode backgroundObject = JsonNodes.asObject(backgroundNode);
            JsonNode backgroundColorNode = (JsonNode) backgroundObject.get("color");
            Integer backgroundColor = backgroundColorNode != null ? JsonNodes.intOrNull(JsonNodes.asPrimitive(backgroundColorNode)) : null;
            int color = backgroundColor != null ? backgroundColor.intValue() : -1;
            Boolean backgroundVisible = MathUtils.getBoolean(backgroundObject, "isVisible");
            boolean visible = backgroundVisible != null ? backgroundVisible.booleanValue() : true;
            background = new Background(color, visible);
        } else {
            background = new Background();
        }
        // layers is required and must be a JSON array; any other node kind ends in
        // JsonNodes.typeError.
        JsonNode layersNode = (JsonNode) MapUtils.getValue("layers", root);
        NullChecks.checkNotNullParameter(layersNode, "<this>");
        JsonArrayNode layersArray = layersNode instanceof JsonArrayNode ? (JsonArrayNode) layersNode : null;
        if (layersArray == null) {
            JsonNodes.typeError(layersNode, "JsonArray");
            throw null;
        }
        // Only sizes the list; three layer nodes give capacity 3, and the list keeps the JSON
        // order of the layers.
        int layerCount = IterableUtils.collectionSizeOrDefault(layersArray, 10);
        ArrayList layers = new ArrayList(layerCount);
        for (JsonNode layerNode : (List<JsonNode>) layersArray.content) {
            JsonObjectNode layerObject = JsonNodes.asObject(layerNode);
            // layerType is matched case-insensitively through Locale.ROOT lowercasing, so
            // "Drawing" and "DRAWING" both select the drawing branch.
            String layerType = MathUtils.getString(layerObject, "layerType");
            String lowerCase;
            if (layerType != null) {
                lowerCase = layerType.toLowerCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            } else {
                lowerCase = null;
            }
            if (lowerCase != null) {
                // Each hash comparison is paired with an equals check against a literal, so only
                // exact lowercase matches of drawing, image or text build a layer; any other
                // value, a hash match with different text, or a missing layerType falls through to
                // the RuntimeException at the end of the loop body.
                int hashCode = lowerCase.hashCode();
                if (hashCode != 3556653) {
                    if (hashCode != 100313435) {
                        if (hashCode == 1913009182 && lowerCase.equals("drawing")) {
                            int textureWidth = MathUtils.getInt(layerObject, "textureWidth");
                            int textureHeight = MathUtils.getInt(layerObject, "textureHeight");
                            IntSize textureSize = new IntSize(textureWidth, textureHeight);
                            // A missing textureUUID leaves the drawing layer with a null texture;
                            // a UUID absent from the file's texture map fails checkNotNull.
                            String textureUuid = MathUtils.getString(layerObject, "textureUUID");
                            TextureRef textureRef;
                            if (textureUuid != null) {
                                Object entry = textureEntries.get(textureUuid);
                                NullChecks.checkNotNull(entry);
                                textureRef = SharedState.createTextureRef(3, (TextureEntry) entry);
                            } else {
                                textureRef = null;
                            }
                            int textureLeft = MathUtils.getInt(layerObject, "textureLeft");
                            int textureTop = MathUtils.getInt(layerObject, "textureTop");
                            IntOffset intOffset = new IntOffset(textureLeft, textureTop);
                            TextureLayerSource textureLayerSource = new TextureLayerSource(textureSize, textureRef, intOffset);
                            DrawingLayer drawingLayer = new DrawingLayer(textureLayerSource);
                            // Defaults shared by all three layer kinds: visible true, opacity 1.0,
                            // blend mode "SrcOver", clipped false; only drawing layers also read
                            // lockAlpha, defaulting to false.
                            Boolean visible = MathUtils.getBoolean(layerObject, "isVisible");
                            drawingLayer.visible = visible != null ? visible.booleanValue() : true;
                            Float opacity = MathUtils.getFloat(layerObject, "opacity");
                            drawingLayer.setOpacity(opacity != null ? opacity.floatValue() : 1.0f);
                            String blendMode = MathUtils.getString(layerObject, "blendMode");
                            if (blendMode == null) {
                                blendMode = "SrcOver";
                            }
                            drawingLayer.setBlendMode(blendMode);
                            Boolean clipped = MathUtils.getBoolean(layerObject, "clipped");
                            drawingLayer.clipped = clipped != null ? clipped.booleanValue() : false;
                            Boolean lockAlpha = MathUtils.getBoolean(layerObject, "lockAlpha");
                            drawingLayer.lockAlpha = lockAlpha != null ? lockAlpha.booleanValue() : false;
                            layer = drawingLayer;
                            layers.add(layer);
                            // Every matched branch ends in continue, which skips the throw at the
                            // end of the loop body.
                            continue;
                        }
                    } else if (lowerCase.equals("image")) {
                        // Unlike drawing layers, image layers require a texture: a missing
                        // textureUUID leaves textureRef null and the checkNotNull below throws.
                        String textureUuid = MathUtils.getString(layerObject, "textureUUID");
                        TextureRef textureRef;
                        if (textureUuid != null) {
                            Object entry = textureEntries.get(textureUuid);
                            NullChecks.checkNotNull(entry);
                            textureRef = SharedState.createTextureRef(3, (TextureEntry) entry);
                        } else {
                            textureRef = null;
                        }
                        NullChecks.checkNotNull(textureRef);
                        // Placement comes from MathUtils.parseTransform on the layer object, as
                        // for text layers; drawing layers use textureLeft and textureTop as an
                        // integer offset instead.
                        layer = new ImageLayer(textureRef, MathUtils.parseTransform(layerObject));
                        Boolean visible = MathUtils.getBoolean(layerObject, "isVisible");
                        layer.visible = visible != null ? visible.booleanValue() : true;
                        Float opacity = MathUtils.getFloat(layerObject, "opacity");
                        layer.setOpacity(opacity != null ? opacity.floatValue() : 1.0f);
                        String blendMode = MathUtils.getString(layerObject, "blendMode");
                        if (blendMode == null) {
                            blendMode = "SrcOver";
                        }
                        layer.setBlendMode(blendMode);
                        Boolean clipped = MathUtils.getBoolean(layerObject, "clipped");
                        layer.clipped = clipped != null ? clipped.booleanValue() : false;
                        layers.add(layer);
                        continue;
                    }
                } else if (lowerCase.equals("text")) {
                    TextLayer textLayer = new TextLayer(MathUtils.parseTransform(layerObject));
                    Boolean visible = MathUtils.getBoolean(layerObject, "isVisible");
                    textLayer.visible = visible != null ? visible.booleanValue() : true;
                    Float opacity = MathUtils.getFloat(layerObject, "opacity");
                    textLayer.setOpacity(opacity != null ? opacity.floatValue() : 1.0f);
                    String blendMode = MathUtils.getString(layerObject, "blendMode");
                    if (blendMode == null) {
                        blendMode = "SrcOver";
                    }
                    textLayer.setBlendMode(blendMode);
                    Boolean clipped = MathUtils.getBoolean(layerObject, "clipped");
                    textLayer.clipped = clipped != null ? clipped.booleanValue() : false;
                    // Missing text falls back to "Drawing Studio" and a missing color to 0.
                    String text = MathUtils.getString(layerObject, "text");
                    if (text == null) {
                        text = "Drawing Studio";
                    }
                    textLayer.text = text;
                    JsonNode colorNode = (JsonNode) layerObject.get("color");
                    Integer color = colorNode != null ? JsonNodes.intOrNull(JsonNodes.asPrimitive(colorNode)) : null;
                    textLayer.color = color != null ? color.intValue() : 0;
                    // A missing font object makes style and family null and the size 24; a font
                    // object without size also gets 24.
                    JsonNode fontNode = (JsonNode) layerObject.get("font");
                    JsonObjectNode fontObject = fontNode != null ? JsonNodes.asObject(fontNode) : null;
                    String styleValue = fontObject != null ? MathUtils.getString(fontObject, "style") : null;
                    String familyValue = fontObject != null ? MathUtils.getString(fontObject, "familyName") : null;
                    Float size;
                    float fontSize;
                    if (fontObject != null && (size = MathUtils.getFloat(fontObject, "size")) != null) {
                        fontSize = size;
                    } else {
                        fontSize = 24.0f;
                    }
                    Font$Style.Companion.getClass();
                    // Style names are compared lowercase on both sides, so "normal" and "NORMAL"
                    // both match Font$Style.Normal; a null or unknown style matches nothing, since
                    // equals(null) is false, and falls back to Normal.
                    Font$Style[] styles = Font$Style.values();
                    int styleCount = styles.length;
                    int styleIndex = 0;
                    Font$Style style;
                    while (true) {
                        if (styleIndex >= styleCount) {
                            style = null;
                            break;
                        }
                        style = styles[styleIndex];
                        String styleName = style.name().toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(styleName, "toLowerCase(...)");
                        // The wanted value is lowercased anew on each pass, though it never
                        // changes between passes.
                        String wantedStyle = null;
                        if (styleValue != null) {
                            wantedStyle = styleValue.toLowerCase(Locale.ROOT);
                            NullChecks.checkNotNullExpressionValue(wantedStyle, "toLowerCase(...)");
                        }
                        if (styleName.equals(wantedStyle)) {
                            break;
                        }
                        styleIndex++;
                    }
                    if (style == null) {
                        style = Font$Style.Normal;
                    }
                    Font$Family.Companion.getClass();
                    // Family lookup works the same way, defaulting to Font$Family.Monospace when
                    // familyName is missing or matches no constant.
                    Font$Family[] families = Font$Family.values();
                    int familyCount = families.length;
                    int familyIndex = 0;
                    Font$Family family;
                    while (true) {
                        if (familyIndex >= familyCount) {
                            family = null;
                            break;
                        }
                        family = families[familyIndex];
                        String familyName = family.name().toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(familyName, "toLowerCase(...)");
                        String wantedFamily = null;
                        if (familyValue != null) {
                            wantedFamily = familyValue.toLowerCase(Locale.ROOT);
                            NullChecks.checkNotNullExpressionValue(wantedFamily, "toLowerCase(...)");
                        }
                        if (familyName.equals(wantedFamily)) {
                            break;
                        }
                        familyIndex++;
                    }
                    if (family == null) {
                        family = Font$Family.Monospace;
                    }
                    // For example {"size":30,"style":"normal"} with no familyName gives
                    // FontSpec(30.0, Normal, Monospace).
                    FontSpec fontSpec = new FontSpec(fontSize, style, family);
                    p0_2.N(textLayer.fontState, fontSpec);
                    layer = textLayer;
                    layers.add(layer);
                    continue;
                }
            }
            // Reached for an unknown or missing type; a missing one gives the message "layerType =
            // null".
            throw new RuntimeException(StringBuilders.concatStrings("layerType = ", layerType));
        }
        // release runs only after every layer has parsed; an exception anywhere above skips it.
        DrawingModel drawingModel = new DrawingModel(drawingId, intSize, background, layers);
        drawingFile.release();
        DrawingId modelId = drawingModel.drawingId;
        Integer number = modelId.number;
        NullChecks.checkNotNull(number);
        // The model's id number is then replaced by one more than the parsed value, so directory
        // "42" ends as id 43; a null number fails checkNotNull first.
        drawingModel.drawingId = DrawingId.copyWith(modelId, number.intValue() + 1);
        // The invoker wrapping the model goes into the DrawingSession, and a second invoker
        // wrapping the session goes into the render environment.
        ActionInvoker actionInvoker = new ActionInvoker(3, drawingModel);
        DrawingSession session = new DrawingSession(drawingModel, actionInvoker);
        ActionInvoker actionInvoker2 = new ActionInvoker(4, session);
        Map map = this.textures;
        long loadStartTime = this.startTime;
        RenderDrawingEnvironment renderDrawingEnvironment = new RenderDrawingEnvironment(session, eventLogger, map, loadStartTime, actionInvoker2);
        J1_2.c0(renderDrawingEnvironment);
        RenderTarget brushPreview2 = BrushRepositories.getBrushPreview2(session);
        // The flag is read once here and stored in the preview's RenderConfig.
        boolean flagEnabled = RenderFlags.enabled.get();
        // Precondition: the preview target must not have a config yet; a second configuration of
        // the same target throws IllegalArgumentException.
        if (!(brushPreview2.config == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ShapeState shapeState = this.canvasSize;
        IntSize canvas = (IntSize) shapeState;
        // The bitmap matches the canvas exactly in ARGB_8888, so a 1000x800 canvas gives a
        // 1000x800 bitmap, created before the config is set.
        brushPreview2.bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888);
        CallbackAction callbackAction = new CallbackAction(4, brushPreview2);
        brushPreview2.config = new RenderConfig(shapeState, flagEnabled, callbackAction);
        androidx.lifecycle.f_2 lifecycle = brushPreview2.lifecycle;
        Bitmap bitmap = brushPreview2.bitmap;
        NullChecks.checkNotNull(bitmap);
        // The new AppSettings wraps the preview's lifecycle and bitmap, so the bitmap must exist
        // first; the sync task and both listeners below share this instance.
        AppSettings dependencies2 = new AppSettings(lifecycle, bitmap);
        // Environment, settings and context are installed globally before any listener is
        // attached.
        Environments.setCurrent(renderDrawingEnvironment);
        AppContainer.setSettings(dependencies2);
        String sessionTag = SharedState.sessionTag;
        // SharedState.sessionTag must already be set; a null tag fails here, after the environment
        // and settings are already installed.
        NullChecks.checkNotNull(sessionTag);
        ActionDispatcher actionDispatcher = renderDrawingEnvironment.actionDispatcher;
        AppContainer.setContext(new DrawingContext(drawingModel, actionDispatcher, sessionTag));
        // start is called with null before the listeners exist; the same task is later wrapped by
        // the ActionHandler registered on the dispatcher.
        SyncTask syncTask = new SyncTask(5, renderDrawingEnvironment, dependencies2);
        syncTask.start(null);
        SettingsListener settingsListener = new SettingsListener(6, dependencies2, renderDrawingEnvironment);
        Set postListeners = actionDispatcher.postListeners;
        // Throws IllegalArgumentException if postListeners already holds an equal listener, so the
        // same registration cannot be added twice.
        if (postListeners.contains(settingsListener)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        postListeners.add(settingsListener);
        // Two SessionObservers share the settings and session: this one joins the environment's
        // layer event listeners, the second goes into the extension registry's ordered items.
        SessionObserver sessionObserver = new SessionObserver(dependencies2, renderDrawingEnvironment, session, 11);
        ((LinkedHashSet) renderDrawingEnvironment.layerEvents.listeners).add(sessionObserver);
        ActionHandler actionHandler = new ActionHandler(5, syncTask);
        actionDispatcher.actionObservers.add(actionHandler);
        // The shared TransformationUpdateAlt instance is added to the transform event listeners.
        TransformationUpdateAlt transformationUpdateAlt = TransformationUpdateAlt.instance;
        renderDrawingEnvironment.transformEvents.listeners.add(transformationUpdateAlt);
        ExtensionRegistry extensionRegistry = renderDrawingEnvironment.extensions;
        SessionObserver sessionObserver2 = new SessionObserver(dependencies2, extensionRegistry, session, 12);
        extensionRegistry.getClass();
        extensionRegistry.orderedItems.add(sessionObserver2);
        // The synchronizer gets its own config at 0.7 of the canvas size, with the flag fixed to
        // false.
        BrushPreviewsSynchronizer brushPreviewsSynchronizer2 = BrushRepositories.getBrushPreviewsSynchronizer2(session);
        // A 1000x800 canvas scales to 700.0x560.0 and rounds to 700x560; a 1001-wide canvas gives
        // 700.7, rounded to 701.
        FloatSize scaledSize = MathUtils.scale(0.7f, shapeState);
        int previewWidth = MathUtils.roundToInt(scaledSize.width);
        int previewHeight = MathUtils.roundToInt(scaledSize.height);
        IntSize previewSize = new IntSize(previewWidth, previewHeight);
        // Same precondition as the preview target: its config must still be null.
        if (!(brushPreviewsSynchronizer2.config == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CallbackAction callbackAction2 = new CallbackAction(5, brushPreviewsSynchronizer2);
        brushPreviewsSynchronizer2.config = new RenderConfig(previewSize, false, callbackAction2);
        com.bumptech.glide.d_2.n0();
        List brushSets = B1_2.q();
        GlVersionPair glVersion = com.bumptech.glide.d_2.n0().b;
        // The GL version pair is read as numbers, first as major and second as minor.
        int majorVersion = ((Number) glVersion.first).intValue();
        int minorVersion = ((Number) glVersion.second).intValue();
        // Below version 3.2 only normal and eraser brushes are kept
        if (majorVersion < 3 || (majorVersion == 3 && minorVersion < 2)) {
            // Major 2 or version 3.1 enters here, 3.2 or 4.0 does not; each set is rebuilt through
            // MelveTia.withBrushes holding only its Normal and Eraser brushes in their original
            // order.
            int setCount = IterableUtils.collectionSizeOrDefault(brushSets, 10);
            ArrayList filteredSets = new ArrayList(setCount);
            Iterator it = brushSets.iterator();
            while (it.hasNext()) {
                MelveTia melveTia = (MelveTia) it.next();
                ArrayList supportedBrushes = new ArrayList();
                for (Object item : melveTia.brushes) {
                    Brush brush = (Brush) item;
                    if (brush.getType() != Brush.Type.Normal && brush.getType() != Brush.Type.Eraser) {
                        continue;
                    }
                    supportedBrushes.add(item);
                }
                filteredSets.add(MelveTia.withBrushes(melveTia, supportedBrushes));
            }
            // Sets left with no brushes after filtering are dropped, so a set holding only other
            // types disappears from the result.
            ArrayList nonEmptySets = new ArrayList();
            Iterator it2 = filteredSets.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (!((MelveTia) next).brushes.isEmpty()) {
                    nonEmptySets.add(next);
                }
            }
            brushSets = nonEmptySets;
        }
        // Brushes of the remaining sets are flattened in set order before being indexed by id.
        ArrayList allBrushes = new ArrayList();
        Iterator it3 = brushSets.iterator();
        while (it3.hasNext()) {
            CollectionUtils.addAll(allBrushes, ((MelveTia) it3.next()).brushes);
        }
        Iterable<Brush> brushIterable = (List) allBrushes;
        // Capacity comes from MapUtils.mapCapacity but is never below 16.
        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(brushIterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap brushesById = new LinkedHashMap(capacity);
        // Keyed by getId; if two brushes share an id, the later one replaces the value while the
        // key keeps its first position in iteration order.
        for (Brush brush : brushIterable) {
            brushesById.put(brush.getId(), brush);
        }
        // The map is assigned before sync, so sync sees only the filtered brushes.
        brushPreviewsSynchronizer2.brushes = brushesById;
        brushPreviewsSynchronizer2.sync();
        // The GL version is read again for the task; each of the three GL strings must be non-null
        // or its check throws.
        GlVersionPair glVersion2 = com.bumptech.glide.d_2.n0().b;
        String glVendor = GLES20.glGetString(7936);
        NullChecks.checkNotNullExpressionValue(glVendor, "glGetString(...)");
        String glRenderer = GLES20.glGetString(7937);
        NullChecks.checkNotNullExpressionValue(glRenderer, "glGetString(...)");
        String glVersionName = GLES20.glGetString(7938);
        NullChecks.checkNotNullExpressionValue(glVersionName, "glGetString(...)");
        String board = Build.BOARD;
        NullChecks.checkNotNullExpressionValue(board, "BOARD");
        String hardware = Build.HARDWARE;
        NullChecks.checkNotNullExpressionValue(hardware, "HARDWARE");
        String display = Build.DISPLAY;
        NullChecks.checkNotNullExpressionValue(display, "DISPLAY");
        // The callback, GL version and a GpuInfo of the three GL strings are bundled into a
        // MultiTask and given to TaskRunner.run, after which invoke returns UnitValue.INSTANCE.
        TaskRunner.run(new MultiTask(this.callback, glVersion2, new GpuInfo(glVendor, glRenderer, glVersionName), 0));
        return UnitValue.INSTANCE;
    }
}
