/*
 * Keeps a saved copy of a drawing up to date. Each state update schedules a delayed task through
 * the handler, and renderSnapshot draws the full drawing to a GPU texture, scales it down to a
 * small preview, and returns both as CPU images bundled with the model and the app version. It
 * must be created and scheduled on an EnvironmentThread looper, which is where the delay and the
 * scheduled flag are kept.
 */
package drawing.environment;

import snapshots.BrushesBinding;

import state.DrawingState;

import intrinsics.Intrinsics;


import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import app.drawing2.Renderer;
import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.path.ContextHolder;
import app.platform.AppUtils;
import app.util2.UiHelpers;



import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import com.dalnono.skia.core.SkCanvasKt;

import drawing.Drawing;

import geometry.Size2;

import gpu.BackendTexture;

import refs.FunctionRef;

import skia.wrapper.Canvas2;
import skia.wrapper.Image;
import skia.wrapper.LazyNativeValue;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.TextureSurface;

import tasks.DelayedTask;


import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SnapshotRenderer {
    public final String appVersion;
    public final DelayedTask renderTask;
    /**
     * Set when the task is posted. scheduleRender never clears it, so later updates post nothing
     * until something resets it.
     */
    public boolean scheduled;
    /**
     * Once this is true, scheduleRender throws IllegalArgumentException.
     */
    public boolean disposed;
    public final DrawingState drawingState;
    public final Drawing model;
    public final Handler handler;

    public SnapshotRenderer(Drawing drawing, DrawingState drawingState, String str) {
        Intrinsics.checkNotNullParameter(drawingState, "drawingState");
        Intrinsics.checkNotNullParameter(str, "appVersion");
        this.model = drawing;
        this.drawingState = drawingState;
        this.appVersion = str;
        Looper looper = Looper.myLooper();
        // A thread without a looper fails here.
        Intrinsics.checkNotNull(looper);
        Handler handler = new Handler(looper);
        this.handler = handler;
        // Only an EnvironmentThread is accepted, so the posts and flag checks below all happen on
        // that one thread.
        if (!(handler.getLooper().getThread() instanceof EnvironmentThread)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        FunctionRef listener = new FunctionRef(2, this, SnapshotRenderer.class, "onStateUpdate", "onStateUpdate(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState$Event;)V", 0, 5);
        Set set = drawingState.updateListeners;
        // Registering this renderer twice throws IllegalArgumentException.
        if (set.contains(listener)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        set.add(listener);
        this.renderTask = new DelayedTask(2, this);
    }

    public static final void scheduleRender(SnapshotRenderer snapshotRenderer) {
        Handler handler = snapshotRenderer.handler;
        if (snapshotRenderer.disposed) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Calls from any thread other than the handler's are refused, which keeps the scheduled
        // flag read and written on a single thread.
        if (!Intrinsics.areEqual(handler.getLooper(), Looper.myLooper())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!snapshotRenderer.scheduled) {
            handler.postDelayed(snapshotRenderer.renderTask, 30000L);
            snapshotRenderer.scheduled = true;
        }
    }

    public final BrushesBinding renderSnapshot() {
        Drawing model = this.model;
        // Full-resolution GPU image at the drawing's own size. Its texture is drawn into here and
        // read further down as the source of the preview.
        GpuTextureImage fullRes = new GpuTextureImage(model.size, null, false, 30);
        BackendTexture backendTexture = fullRes.backendTexture;
        TextureSurface fullSurface = TextureSurface.wrapTexture(backendTexture);
        ContextHolder contextHolder = new ContextHolder(model);
        List renderers = java.util.Arrays.asList(new Renderer[]{contextHolder.backgroundRenderer(), contextHolder.contentRenderer()});
        Canvas2 canvas = fullSurface.getCanvas();
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Iterator it = renderers.iterator();
        while (it.hasNext()) {
            ((Renderer) it.next()).draw(canvas);
        }
        // Every renderer draws before any is released, with the background first so the content
        // lands on top.
        Iterator it2 = renderers.iterator();
        while (it2.hasNext()) {
            ((Renderer) it2.next()).release();
        }
        // The full surface is flushed and released before its texture is wrapped as an image
        // below.
        TextureSurface.releaseAndFlush(fullSurface);
        // Converts 120 density-independent pixels into device pixels (unit 1 is dip); at density
        // 2.0 this gives 240.
        float sizePx = TypedValue.applyDimension(1, 120, Resources.getSystem().getDisplayMetrics());
        float maxDimension = Math.round(sizePx);
        // Taking the larger ratio makes the shorter side match the target, and the cap at 1 means
        // nothing is enlarged. Example with 240: a 2000 by 1000 drawing gives max(0.12, 0.24) =
        // 0.24 and a 480 by 240 preview, while a 200 by 100 drawing keeps a scale of 1.
        float scale = Math.min(1.0f, Math.max(maxDimension / ((Size2) fullRes.getSize()).width, maxDimension / ((Size2) fullRes.getSize()).height));
        Size2 snapshotSize = new Size2(Math.round(scale * ((Size2) fullRes.getSize()).width), Math.round(scale * ((Size2) fullRes.getSize()).height));
        GpuTextureImage snapshotBitmap = new GpuTextureImage(snapshotSize, fullRes.getFormat(), false, 28);
        TextureSurface snapshotSurface = new TextureSurface(EnvironmentAccessors.gpuContext(), snapshotBitmap.backendTexture);
        Image fullImage = new Image(EnvironmentAccessors.gpuContext(), backendTexture);
        Canvas2 snapshotCanvas = snapshotSurface.getCanvas();
        // Clears the snapshot to transparent.
        snapshotCanvas.clear(0);
        float width = snapshotSize.width;
        float height = snapshotSize.height;
        LazyNativeValue linearSamplingOptions = LinearSamplingHolder.instance;
        Intrinsics.checkNotNullParameter(linearSamplingOptions, "samplingOptions");
        // Draws the whole full image, scaled into the preview's width and height with linear
        // sampling.
        SkCanvasKt.drawImageRect(snapshotCanvas.handle, fullImage.handle, width, height, linearSamplingOptions.getNativeValue(), 0L);
        TextureSurface.releaseAndFlush(snapshotSurface);
        UiHelpers.flushGpuContext(fullImage);
        // Both GPU images are read back to CPU images only after the preview draw and the flushes
        // above.
        CpuImage fullBitmapCpu = AppUtils.toCpuImage(fullRes, true);
        CpuImage snapshotBitmapCpu = AppUtils.toCpuImage(snapshotBitmap, true);
        return new BrushesBinding(this.appVersion, model, fullBitmapCpu, snapshotBitmapCpu, 32);
    }

    /** The drawing changed: a new version is saved 30 s later (once for a burst of changes). */
    public final void onStateUpdate(DrawingState state, DrawingState.Event event) {
        scheduleRender(this);
    }
}
