package app.drawing;

import java.util.Map;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.EnvironmentRegistry;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import altezo.drawingtransformation.DrawingTransformationExtension;
import altezo.rasmio.DrawingArchive;
import context.RasmContext;
import drawing.Drawing;
import drawing.DrawingPath;
import drawing.Layer;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHooks;
import drawing.environment.SnapshotRenderer;
import geometry.ContainerSize;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import render.RenderBridge;

/**
 * Opens a drawing read from its folder (a DrawingArchive: drawing.json and the layers' pixels) on
 * the render thread: builds the Drawing model (DrawingJson), its context and environment, makes it
 * the current environment, starts the autosave (SnapshotRenderer) and runs the
 * EnvironmentHooks.onDrawingLoaded hooks (the page's UI data, brush previews: DrawingUiSetup); then
 * reports the GPU (GL version, vendor, renderer) to onGpuInfo on the main thread.
 * The loaded model gets the version of the folder it was read from plus one: the next autosave
 * writes that version.
 */
public final class DrawingLoader implements Function0<Object> {
    public final DrawingArchive drawing;
    public final Logger2 logger;
    public final Map textures;
    public final long startTime;
    public final ContainerSize canvasSize;
    public final Function2 dispatcher;

    /**
     * textures: the drawing's saved settings (config_v1.json) by key; startTime: the undo
     * history's memory budget in bytes; dispatcher: gets (GL version pair, GpuInfo).
     */
    public DrawingLoader(DrawingArchive drawing, Logger2 logger, Map textures, long startTime, ContainerSize canvasSize, Function2 dispatcher) {
        this.drawing = drawing;
        this.logger = logger;
        this.textures = textures;
        this.startTime = startTime;
        this.canvasSize = canvasSize;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke() {
        DrawingArchive archive = this.drawing;
        logger.logEvent("open_drawing");
        // The version folder's name is the version number (a plain integer, else it throws).
        DrawingPath drawingPath = DrawingPath.withVersion(archive.path, Integer.parseInt(archive.file.getName()));
        Drawing model = DrawingJson.parse(archive.getDrawingJSONString(), archive.textures, drawingPath);
        // The archive is closed only after every layer has taken its pixels from it.
        archive.close();
        model.path = DrawingPath.withVersion(model.path, model.path.version + 1);

        // Closing the drawing frees its layers' textures, then the scratch textures of the context.
        final Drawing closedDrawing = model;
        RasmContext context = new RasmContext(model, () -> {
            for (Object layer : closedDrawing.layers) {
                ((Layer) layer).dispose();
            }
            return Unit.INSTANCE;
        });
        DrawingEnvironment environment = new DrawingEnvironment(context, logger, textures, startTime, () -> {
            context.release();
            return Unit.INSTANCE;
        });
        EnvironmentRegistry.setRasmEnvironment(environment);
        // The canvas moves with two fingers whatever tool is open: the transformation extension
        // is active from the start (closing it removes it; activating its class brings it back).
        kotlin.reflect.KClass transformationClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawingTransformationExtension.class);
        environment.extensions.registerFactory(transformationClass, () -> new DrawingTransformationExtension(() -> {
            environment.extensions.deactivate(transformationClass);
            return Unit.INSTANCE;
        }));
        environment.extensions.activate(transformationClass);
        String appVersion = RenderBridge.appVersion();
        RenderBridge.setUpdateScheduler(new SnapshotRenderer(model, environment.state, appVersion != null ? appVersion : ""));
        for (Function2<drawing.environment.BaseEnvironment, Object, Object> hook : EnvironmentHooks.onDrawingLoaded) {
            hook.invoke(environment, canvasSize);
        }

        // glGetString reads the GL context current on this (the render) thread.
        Pair glVersion = EnvironmentAccessors.surfaceManager().glVersion;
        GpuInfo gpuInfo = new GpuInfo(String.valueOf(GLES20.glGetString(GLES20.GL_VENDOR)), String.valueOf(GLES20.glGetString(GLES20.GL_RENDERER)), String.valueOf(GLES20.glGetString(GLES20.GL_VERSION)));
        Function2 onGpuInfo = this.dispatcher;
        if (onGpuInfo != null) {
            new Handler(Looper.getMainLooper()).post(() -> onGpuInfo.invoke(glVersion, gpuInfo));
        }
        return Unit.INSTANCE;
    }
}
