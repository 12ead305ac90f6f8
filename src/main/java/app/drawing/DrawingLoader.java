/*
 * Opens a saved drawing from an archive and builds the editing environment around it in one invoke
 * call. The drawing's JSON gives its size, background and an ordered list of layers, each turned
 * into a text, image or bitmap layer, with image data taken from the archive's texture map before
 * the archive is closed. The loaded drawing gets the next version number and is wrapped in a
 * context and a DrawingEnvironment that receive the constructor's logger, settings map and start
 * value. Offscreen renderers are then attached to the brush preview and the brush previews
 * synchronizer, observers are registered on the environment's state, transformation and config
 * store, and the synchronizer is filled with brushes filtered by GL version. Finally the GPU
 * strings and GL version are handed to a task together with the constructor's dispatcher.
 */
package app.drawing;


import actions.ActionDispatcher;

import Eb.j_2;
import Eb.w_2;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.DrawingPath;
import com.dalnono.rasm.model.Font;
import drawing.Layer;
import app.render.ActionWrapper;
import drawing.ResourceLayer;
import drawing.StudioLayer;

import geometry.ContainerSize;
import geometry.Offset;
import geometry.Size2;

import app.util.StringUtils;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import drawing.environment.SnapshotRenderer;
import drawing.environment.TransformationSync;

import context.RasmContext;

import com.dalnono.rasm.model.Font.Family;
import com.dalnono.rasm.model.Font.Style;
import altezo.rasmio.DrawingArchive;

import app.image.CpuImage;
import app.render.ActionWrapper;
import app.ui2.SketchbookUtils;
import app.image.GpuTextureImage;
import app.brush.state.BrushViewModel;
import app.brush2.OffscreenBrushRenderer;
import app.delegates.DispatchFunction2;
import app.gallery.navigation.LambdaDispatcher;
import brushtool.Scopus;
import caltazo.BrushPreviewsKt;
import render.RenderBridge;
import types.StateAction;
import app.ui.composables.MultiLambda;
import observable.StateUtils;
import texture.TextureRegion;
import transform.Transformation;
import state.DrawingState;
import android.os.Build;
import com.google.android.gms.internal.play_billing.p0_2;
import app.platform.ViewUtils;
import sizing.SizeUtils;
import tasks.TaskRunner;
import geometry.FloatSize;
import kotlin.Unit;
import altezo.drawingtransformation.DrawingTransformationExtension;
import brushsets.MelveTiaRepository;
import brushtool.model.MelveTia;
import com.dalnono.brushtool.model.Brush;
import preview.BrushPreviewsSynchronizer;


/**
 * Every field is final and is set only by the constructor. invoke is the single entry point, and
 * it copies the fields into locals before using them.
 */
public final class DrawingLoader implements T9.a_2 {
    /**
     * Archive read by invoke and closed once all layers are built.
     */
    public final DrawingArchive drawing;
    public final Logger2 logger;
    /**
     * Handed unchanged to the DrawingEnvironment; it is distinct from the archive's own texture
     * map.
     */
    public final Map textures;
    public final long startTime;
    /**
     * Must be a Size2 at runtime, because invoke casts it before sizing the preview bitmap and
     * renderers.
     */
    public final ContainerSize canvasSize;
    /**
     * Used only at the end, as the target of the SwitchTask.
     */
    public final DispatchFunction2 dispatcher;

    /**
     * textures: the drawing's saved settings (config_v1.json) by key; startTime: the undo
     * history's memory budget in bytes; dispatcher: gets (GL version pair, GpuInfo).
     */
    public DrawingLoader(DrawingArchive drawing, Logger2 logger, Map textures, long startTime, ContainerSize canvasSize, DispatchFunction2 dispatcher) {
        this.drawing = drawing;
        this.logger = logger;
        this.textures = textures;
        this.startTime = startTime;
        this.canvasSize = canvasSize;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns Unit once loading and wiring finish. A malformed entry, a missing texture or a
     * failed requirement throws out of the method partway, after the open event has already been
     * logged.
     */
    @Override
    public Object invoke() {
        Drawing drawingModel;

        DrawingArchive drawing = this.drawing;
        ContainerSize canvasSize = this.canvasSize;
        // The archive's own map of CpuImage values keyed by texture UUID, which layer entries look
        // up by their textureUUID.
        LinkedHashMap archiveTextures = drawing.textures;
        Logger2 loaderLogger = logger;
        long timeStart = startTime;
        Intrinsics.checkNotNullParameter(loaderLogger, "logger");
        // Logged with no parameters before any parsing, so a failed load is still recorded as an
        // open.
        loaderLogger.logEvent("open_drawing", new E9.k[0]);
        DrawingPath path = drawing.path;
        String name = drawing.file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The archive file's name must be a decimal integer. A file named 12 gives path version
        // 12; any other name makes parseInt throw NumberFormatException.
        DrawingPath drawingPath = DrawingPath.withVersion(path, Integer.parseInt(name));
        String str = drawing.drawingJSONString;
        // A null JSON string throws UninitializedPropertyAccessException naming drawingJSONString,
        // before anything is decoded.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingJSONString");
            throw null;
        }
        w_2 obj = (w_2) Eb.b_2.d.a(str, w_2.Companion.serializer());
        // The top-level "width" and "height" values become the drawing's Size2.
        int width = B1_2.m(obj, "width");
        int height = B1_2.m(obj, "height");
        Size2 size = new Size2(width, height);
        j_2 element = (j_2) obj.get("background");
        DrawingBackground background;
        // A missing "background" key gives the no-argument DrawingBackground. When the key is
        // present, a missing color becomes -1 and a missing isVisible becomes true, so a
        // background holding only a color is shown.
        if (element != null) {
            w_2 jsonObject = Eb.k.e(
                    element
            );
            j_2 get = (j_2) jsonObject.get("color");
            Integer integer = null;
            if (get != null) {
                integer = Eb.k.d(Eb.k.f(get));
            }
            int color = integer != null ? integer.intValue() : -1;
            Boolean isVisible = B1_2.l(jsonObject, "isVisible");
            boolean visible = isVisible != null ? isVisible.booleanValue() : true;
            background = new DrawingBackground(color, visible);
        } else {
            background = new DrawingBackground();
        }


        // "layers" must be present, since getValue throws NoSuchElementException for an absent
        // key. It must also be an Eb.d_2, or the failing branch below is taken.
        j_2 layersElement = (j_2) MapsKt.getValue((Map) obj, "layers");
        Intrinsics.checkNotNullParameter(layersElement, "<this>");
        Eb.d_2 jsonArray;
        if (layersElement instanceof Eb.d_2) {
            jsonArray = (Eb.d_2) layersElement;
        } else {
            jsonArray = null;
        }
        if (jsonArray == null) {
            Eb.k.c(layersElement, "JsonArray");
            throw null;
        }

        // Pre-sized from the array's size. Layers are appended in file order, so the list keeps
        // the stacking order of the JSON.
        List layers = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        for (j_2 layerElement : (List<j_2>) (Object) jsonArray) {
            w_2 obj1 = Eb.k.e(
                    layerElement
            );

            // layerType is lowercased with Locale.ROOT, so "Text" and "TEXT" both select the text
            // branch, and no locale-specific case rule such as Turkish dotless i can change
            // "IMAGE".
            String layerType = B1_2.J(obj1, "layerType");
            String type;
            if (layerType != null) {
                type = layerType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
            } else {
                type = null;
            }
            Layer layer = null;
            if (type != null) {
                // The hash picks a case and equals confirms it. A type other than text, image or
                // drawing, or an absent layerType, reaches the RuntimeException below with the
                // value before lowercasing, so "Vector" gives "layerType = Vector".
                switch (type.hashCode()) {
                    case 3556653:
                        if (type.equals("text")) {
                            Transformation transformation = B1_2.n(obj1);
                            // With absent keys, an entry holding only layerType "text" yields a
                            // visible, fully opaque, unclipped "Drawing Studio" layer with color 0
                            // and a size 24 Normal Monospace font.
                            StudioLayer layer1 = new StudioLayer(transformation);

                            Boolean isVisible = B1_2.l(obj1, "isVisible");

                            layer1.visible = isVisible != null ? isVisible.booleanValue() : true;

                            Float opacity = B1_2.E(obj1, "opacity");

                            layer1.setOpacity(opacity != null ? opacity.floatValue() : 1.0f);

                            String blendMode = B1_2.J(obj1, "blendMode");

                            layer1.setBlendMode(blendMode != null ? blendMode : "SrcOver");

                            Boolean clipped = B1_2.l(obj1, "clipped");

                            layer1.clipped = clipped != null ? clipped.booleanValue() : false;

                            String strTitle = B1_2.J(obj1, "text");

                            layer1.text = strTitle != null ? strTitle : "Drawing Studio";

                            j_2 cIndex = (j_2) obj1.get("color");
                            Integer index = null;
                            if (cIndex != null) {
                                index = Eb.k.d(Eb.k.f(cIndex));
                            }
                            layer1.color = index != null ? index.intValue() : 0;

                            j_2 jsonElement = (j_2) obj1.get("font");
                            // A missing "font" object leaves style, familyName and size null, so
                            // all three font defaults apply.
                            w_2 fObj = null;
                            if (jsonElement != null) {
                                w_2 jsonObject = Eb.k.e(
                                        jsonElement
                                );
                                fObj = jsonObject;
                            }
                            w_2 jsonObject = fObj;
                            String style = null;
                            if (jsonObject != null) {
                                style = B1_2.J(jsonObject, "style");
                            }
                            w_2 jsonObject2 = fObj;
                            String familyName = null;
                            if (jsonObject2 != null) {
                                familyName = B1_2.J(jsonObject2, "familyName");
                            }
                            w_2 jsonObject3 = fObj;
                            Float size1 = null;
                            if (jsonObject3 != null) {
                                size1 = B1_2.E(jsonObject3, "size");
                            }
                            float fontSize = size1 != null ? size1.floatValue() : 24.0f;

                            // Names are matched case-insensitively against the enum entries.
                            Style styleEnum = null;
                            Style[] entries = Style.values();
                            int length = entries.length;
                            int i4 = 0;
                            while (true) {
                                if (i4 >= length) {
                                    break;
                                }
                                Style entry = entries[i4];
                                // When style is null, equals(null) is false for every entry, so
                                // the loop ends without a match.
                                if (entry.name().toLowerCase(Locale.ROOT).equals(style != null ? style.toLowerCase(Locale.ROOT) : null)) {
                                    styleEnum = entry;
                                    break;
                                }
                                i4++;
                            }

                            // Reached when style was absent or named no entry, for example
                            // "heavy".
                            if (styleEnum == null) {
                                styleEnum = Style.Normal;
                            }

                            Family familyEnum = null;
                            Family[] entries2 = Family.values();
                            int length2 = entries2.length;
                            int i6 = 0;
                            while (true) {
                                if (i6 >= length2) {
                                    break;
                                }
                                Family entry = entries2[i6];
                                if (entry.name().toLowerCase(Locale.ROOT).equals(familyName != null ? familyName.toLowerCase(Locale.ROOT) : null)) {
                                    familyEnum = entry;
                                    break;
                                }
                                i6++;
                            }

                            // As with style, an absent or unknown familyName falls back to
                            // Monospace.
                            if (familyEnum == null) {
                                familyEnum = Family.Monospace;
                            }

                            Font font = new Font(fontSize, styleEnum, familyEnum);
                            StateUtils.setValue(layer1.font, font);

                            layer = (Layer) layer1;
                            layers.add(layer);
                            // continue skips the throw after the switch. Each break means the hash
                            // matched but the string did not, and ends at that throw.
                            continue;
                        }
                        break;
                    case 100313435:
                        if (!type.equals("image")) break;
                        // Image layers need a texture. A UUID missing from archiveTextures fails
                        // the first checkNotNull, and an absent textureUUID leaves texture null
                        // and fails the second.
                        String textureUUID = B1_2.J(obj1, "textureUUID");
                        GpuTextureImage texture = null;
                        if (textureUUID != null) {
                            Object obj2 = archiveTextures.get(textureUUID);
                            Intrinsics.checkNotNull(obj2);
                            texture = RenderBridge.toGpuImage(3, (CpuImage) obj2);
                        }

                        Intrinsics.checkNotNull(texture);
                        Transformation transformation = B1_2.n(obj1);
                        ResourceLayer layer2 = new ResourceLayer(texture, transformation);
                        Boolean isVisible = B1_2.l(obj1, "isVisible");
                        layer2.visible = isVisible != null ? isVisible.booleanValue() : true;
                        Float opacity = B1_2.E(obj1, "opacity");
                        layer2.setOpacity(opacity != null ? opacity.floatValue() : 1.0f);
                        String blendMode = B1_2.J(obj1, "blendMode");
                        layer2.setBlendMode(blendMode != null ? blendMode : "SrcOver");
                        Boolean clipped = B1_2.l(obj1, "clipped");
                        layer2.clipped = clipped != null ? clipped.booleanValue() : false;
                        layer = (Layer) layer2;
                        layers.add(layer);
                        continue;
                    case 1913009182:
                        if (!type.equals("drawing")) break;
                        // The texture's size and its top-left offset come from four integer keys;
                        // textureLeft 100 and textureTop 50 give Offset(100, 50).
                        int w2 = B1_2.m(obj1, "textureWidth");
                        int h2 = B1_2.m(obj1, "textureHeight");
                        Size2 textureSize = new Size2(w2, h2);
                        String uuid = B1_2.J(obj1, "textureUUID");
                        GpuTextureImage texture2 = null;
                        // Unlike image layers, a drawing layer may omit textureUUID, and its
                        // TextureRegion then holds a null texture. A UUID that is present but
                        // absent from the map still fails checkNotNull.
                        if (uuid != null) {
                            Object obj3 = archiveTextures.get(uuid);
                            Intrinsics.checkNotNull(obj3);
                            texture2 = RenderBridge.toGpuImage(3, (CpuImage) obj3);
                        }
                        int left = B1_2.m(obj1, "textureLeft");
                        int top = B1_2.m(obj1, "textureTop");
                        Offset topLeft = new Offset(left, top);
                        TextureRegion textureRegion = new TextureRegion(textureSize, texture2, topLeft);
                        BitmapLayer layer3 = new BitmapLayer(textureRegion);

                        Boolean isVisible2 = B1_2.l(obj1, "isVisible");
                        layer3.visible = isVisible2 != null ? isVisible2.booleanValue() : true;
                        Float opacity2 = B1_2.E(obj1, "opacity");
                        layer3.setOpacity(opacity2 != null ? opacity2.floatValue() : 1.0f);
                        String blendMode2 = B1_2.J(obj1, "blendMode");
                        layer3.setBlendMode(blendMode2 != null ? blendMode2 : "SrcOver");
                        Boolean clipped2 = B1_2.l(obj1, "clipped");
                        layer3.clipped = clipped2 != null ? clipped2.booleanValue() : false;
                        Boolean lockAlpha = B1_2.l(obj1, "lockAlpha");
                        // lockAlpha is read only for drawing layers; text and image layers never
                        // set it here.
                        layer3.lockAlpha = lockAlpha != null ? lockAlpha.booleanValue() : false;
                        layer = (Layer) layer3;
                        layers.add(layer);
                        continue;
                }
            }

            throw new RuntimeException(StringUtils.concatViaBuilder("layerType = ", layerType));
        }

        // The path still carries the version parsed from the file name.
        drawingModel = new Drawing(drawingPath, size, background, layers);
        // The close comes only after the loop, so every texture lookup in archiveTextures has
        // already happened.
        drawing.close();

        Integer version = drawingModel.path.version;
        Intrinsics.checkNotNull(version);
        // The version was set when the path was built above, so the check passes. Loading file 12
        // leaves the model at version 13.
        drawingModel.path = DrawingPath.withVersion(drawingModel.path, version + 1);

        ActionWrapper actionWrapper1 = new ActionWrapper(4, drawingModel);

        RasmContext initializedRasmContext = new RasmContext(drawingModel, actionWrapper1);
        ActionWrapper actionWrapper2 = new ActionWrapper(5, initializedRasmContext);
        // The environment receives the constructor's logger, settings map and start value,
        // together with the context that wraps the model.
        DrawingEnvironment drawingEnvironment = new DrawingEnvironment(
                initializedRasmContext,
                loaderLogger,
                textures,
                timeStart,
                actionWrapper2
        );

        SketchbookUtils.applyPanelState(drawingEnvironment);
        altezo.brush.BrushExtensionFactoryKt.registerBrushExtension(drawingEnvironment);
        app.brush2.BrushViewModel brushPreview = BrushPreviewsKt.getBrushPreview(initializedRasmContext);
        boolean gL40 = Scopus.INSTANCE.getWithLargeIndustrialBrushesEnabled().get();
        // The preview must not have a renderer yet. If it has one, IllegalArgumentException is
        // thrown before any bitmap is allocated.
        if (brushPreview.renderer != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ContainerSize containerSize = canvasSize;
        // Any ContainerSize that is not a Size2 throws ClassCastException here.
        Size2 size2 = (Size2) containerSize;
        int width1 = size2.width;
        int height1 = size2.height;
        // ARGB_8888 uses 4 bytes per pixel, so a 1000x2000 canvas allocates 8,000,000 bytes. A
        // zero or negative side makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap1 = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
        brushPreview.bitmap = bitmap1;
        DispatchFunction2 actionWrapper = new DispatchFunction2(4, brushPreview);
        // The full-canvas renderer receives the large brushes flag read earlier.
        OffscreenBrushRenderer createForBrushPreview = new OffscreenBrushRenderer(containerSize, gL40, actionWrapper);
        brushPreview.renderer = createForBrushPreview;
        // The canvas moves with two fingers whatever tool is open: the transformation extension
        // is active from the start (closing it removes it; activating its class brings it back).
        kotlin.reflect.KClass transformationClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawingTransformationExtension.class);
        drawingEnvironment.extensions.registerFactory(transformationClass, new app.drawing.actions.ExtensionFactory(drawingEnvironment, 1));
        drawingEnvironment.extensions.activate(transformationClass);

        // The bitmap was assigned just above, so this check passes. The BrushViewModel wraps the
        // preview's state and bitmap and is shared by the observers registered below.
        Intrinsics.checkNotNull(brushPreview.bitmap);
        BrushViewModel brushState = new BrushViewModel(brushPreview.state, brushPreview.bitmap);
        com.bumptech.glide.d_2.Y(drawingEnvironment);
        RenderBridge.setUiData(brushState);
        String cachedLabel = ViewUtils.cachedLabel;
        Intrinsics.checkNotNull(cachedLabel);
        DrawingState drawingState = drawingEnvironment.state;
        // ViewUtils.cachedLabel must already be set before loading, or the check above throws
        // NullPointerException.
        RenderBridge.setUpdateScheduler(new SnapshotRenderer(drawingModel, drawingState, cachedLabel));

        StateAction actionWrapper3 = new StateAction(6, drawingEnvironment, brushState);
        // The state action is applied once with null before it is wrapped in the dispatcher
        // registered below.
        actionWrapper3.apply(null);

        ActionDispatcher dispatcher = new ActionDispatcher(5, actionWrapper3);
        MultiLambda e = new MultiLambda(6, brushState, drawingEnvironment);
        // An observer equal to one already registered makes the load fail instead of being added
        // twice.
        if (drawingState.changeObservers.contains(e)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // From here, brushState is attached to the environment's change observers, tertiary
        // extension set, update callbacks and config store order.
        drawingState.changeObservers.add(e);
        // The two LambdaDispatchers differ in their second argument, the environment here and its
        // config store later, and in their codes, 11 and 12.
        LambdaDispatcher l = new LambdaDispatcher(brushState, drawingEnvironment, initializedRasmContext, 11);
        ((LinkedHashSet) drawingEnvironment.extensions.tertiary).add(l);
        drawingState.updateCallbacks.add(dispatcher);
        TransformationSync instance = TransformationSync.instance;

        // TransformationSync.instance is a single shared object, added to this environment's
        // transformation observers.
        drawingEnvironment.transformation.observers.add(instance);
        ConfigStore configStore = drawingEnvironment.values;
        LambdaDispatcher e2 = new LambdaDispatcher(brushState, configStore, initializedRasmContext, 12);
        configStore.getClass();
        configStore.order.add(e2);
        BrushPreviewsSynchronizer brushPreviewsSynchronizer = BrushPreviewsKt.getBrushPreviewsSynchronizer(initializedRasmContext);
        // The synchronizer renders at 70% of the canvas, so a 1000x2000 canvas gives 700.0x1400.0
        // before conversion to ints. This renderer always gets false, while the main preview
        // renderer gets the large brushes mode.
        FloatSize scaleSize = SizeUtils.scaleSize(0.7f, containerSize);
        int width2 = X9.b_2.h0(scaleSize.width);
        int height2 = X9.b_2.h0(scaleSize.height);
        Size2 size3 = new Size2(width2, height2);
        // The same rule as for the preview applies: a synchronizer that already has a renderer
        // throws.
        if (brushPreviewsSynchronizer.renderer != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(5, brushPreviewsSynchronizer);
        OffscreenBrushRenderer damper = new OffscreenBrushRenderer(size3, false, dispatchFunction2);
        brushPreviewsSynchronizer.renderer = damper;
        p0_2.G();
        // Categories are loaded whatever the GL version; the check below only filters them.
        List<MelveTia> categories = MelveTiaRepository.loadCategories();
        E9.k glVersion = p0_2.G().glVersion;
        int major = ((Number) glVersion.a).intValue();
        int minor = ((Number) glVersion.b).intValue();

        // Below version 3.2 only normal and eraser brushes are kept, and categories left empty are dropped.
        if (major < 3 || major == 3 && minor < 2) {
            ArrayList filteredCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));

            for (MelveTia category : categories) {
                Iterable categoryBrushes = category.brushes;
                ArrayList supportedBrushes = new ArrayList();

                for (Object item : categoryBrushes) {
                    Brush brush = (Brush) item;
                    if (brush.getType() == Brush.Type.Normal || brush.getType() == Brush.Type.Eraser) {
                        supportedBrushes.add(item);
                    }
                }

                // Each category keeps its place and gets a new brush list. A category holding only
                // other brush types becomes empty here.
                filteredCategories.add(MelveTia.withBrushes(category, supportedBrushes));
            }

            ArrayList nonEmptyCategories = new ArrayList();
            // categories points to the new list before it is filled, so after the loop it holds
            // only non-empty categories, in their original order.
            categories = nonEmptyCategories;

            for (Object item : filteredCategories) {
                MelveTia it = (MelveTia) item;
                if (!it.brushes.isEmpty()) {
                    nonEmptyCategories.add(item);
                }
            }
        }

        ArrayList allBrushes = new ArrayList();
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            // Brushes are flattened in category order.
            CollectionsKt.addAll(allBrushes, ((MelveTia) iterator.next()).brushes);
        }

        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allBrushes, 10));
        // The map gets a capacity of at least 16 even for few brushes.
        Map brushesById = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object item : allBrushes) {
            // For a duplicate id the later brush replaces the value while the key keeps the
            // position of its first appearance. An id found in two categories therefore maps to
            // the brush from the later one.
            brushesById.put(((Brush) item).getId(), item);
        }

        brushPreviewsSynchronizer.brushes = brushesById;
        // refresh runs only after the renderer and the brush map are both in place.
        brushPreviewsSynchronizer.refresh();
        // The GL version pair is read again for the task below.
        E9.k gLSLVersion = p0_2.G().glVersion;
        // glGetString reads from the GL context current on this thread. A null result fails the
        // check with a NullPointerException.
        String gpuVendor = GLES20.glGetString(GLES20.GL_VENDOR);
        Intrinsics.checkNotNullExpressionValue(gpuVendor, "glGetString(...)");

        String gpuRenderer = GLES20.glGetString(GLES20.GL_RENDERER);
        Intrinsics.checkNotNullExpressionValue(gpuRenderer, "glGetString(...)");

        String opengsVersion = GLES20.glGetString(GLES20.GL_VERSION);
        Intrinsics.checkNotNullExpressionValue(opengsVersion, "glGetString(...)");

        Intrinsics.checkNotNullExpressionValue(Build.BOARD, "BOARD");
        Intrinsics.checkNotNullExpressionValue(Build.HARDWARE, "HARDWARE");
        Intrinsics.checkNotNullExpressionValue(Build.DISPLAY, "DISPLAY");

        // GpuInfo takes the vendor, renderer and version strings in that order.
        GpuInfo gpuInfo = new GpuInfo(gpuVendor, gpuRenderer, opengsVersion);

        DispatchFunction2 dispatchFunction22 = this.dispatcher;
        // The task receives the constructor's dispatcher, the GL version pair, the GpuInfo and the
        // flag 0.
        TaskRunner.run(new SwitchTask(dispatchFunction22, gLSLVersion, gpuInfo, 0));
        return Unit.INSTANCE;
    }
}
