/*
 * Drives offscreen brush previews on the thread whose Looper created it. setBrush updates the
 * renderer's one Brush and color index, disposes the old session's render state, builds a new
 * BrushSession from the CurveController's images, stamps, textures and stroke data, and then
 * schedules a render through the handler. scheduleRender keeps at most one posted step at a time,
 * guarded by scheduled, and reset drops queued work. release disposes the session's render state
 * and the GPU images held by the controller's image, stamp and texture holders.
 */
package app.brush2;

import android.os.Handler;
import android.os.Looper;

import app.ads.BrushRenderState;
import app.billing.RunnableTask;
import app.util.PlacementHelper;
import app.curve.CurveController;
import app.image.GpuTextureImage;

import brush.StampLoader;
import brush.TextureLoader;
import brush.tool.core.BrushToolImages;

import callbacks.ReleaseCallback;

import geometry.ContainerSize;

import com.dalnono.brushtool.event.handler.OffscreenBrushEventHandlerKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushCopyKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import stroke.BrushStrokeData;

public final class OffscreenBrushRenderer {
    public int colorIndex;
    public final Handler handler;
    public final CurveController images;
    /**
     * Every session is built on this same Brush object; setBrush updates it through copyBrush with
     * the caller's brush.
     */
    public final Brush brush = new Brush(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    public BrushSession session;
    public boolean rendering;
    /**
     * Set when a render step is posted, and cleared by reset; while it is set, scheduleRender does
     * nothing.
     */
    public boolean scheduled;
    public final Function2 scope;
    /** Whether previews are on (app.gallery.navigation.LambdaDispatcher 11 sets it as the extensions change). */
    public boolean enabled;

    public OffscreenBrushRenderer(ContainerSize canvas, boolean z, Function2 scope) {
        this.scope = scope;
        // myLooper is null on a thread without a Looper, so construction fails there.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        this.handler = new Handler(looper);
        this.images = new CurveController(canvas, z);
    }

    public final void scheduleRender(long delay) {
        // Requests are coalesced: a call while a step is already queued keeps the first delay,
        // e.g. scheduleRender(0) after scheduleRender(500) still waits the 500 ms.
        if (this.scheduled) {
            return;
        }
        RunnableTask runnable = new RunnableTask(9, this);
        this.handler.postDelayed(runnable, delay);
        this.scheduled = true;
    }

    /** Drops a render step still waiting (LambdaDispatcher 11 resets the renderer before it sets enabled). */
    public final void reset() {
        // A null token removes every callback and message posted through this Handler.
        this.handler.removeCallbacksAndMessages(null);
        this.scheduled = false;
    }

    public final void release() {
        this.rendering = false;
        BrushSession brushSession = this.session;
        if (brushSession != null) {
            BrushRenderState disposable = brushSession.disposable;
            if (disposable != null) {
                OffscreenBrushEventHandlerKt.release(disposable.eventHandler);
                ((ReleaseCallback) disposable.onRelease).invoke();
            }
            brushSession.disposable = null;
        }
        this.session = null;
        CurveController curveController = this.images;
        // The three image slots are released but the holder objects are kept, and the stamp and
        // texture holders also drop their names and references, so a later load starts from empty.
        BrushToolImages state = (BrushToolImages) curveController._state;
        state.layerImage.release();
        state.strokeImage.release();
        state.resultImage.release();
        StampLoader stamps = (StampLoader) curveController.settings;
        stamps.currentStampName = null;
        GpuTextureImage currentStamp = stamps.currentStamp;
        if (currentStamp != null) {
            currentStamp.release();
        }
        stamps.currentStamp = null;
        stamps.previousStampName = null;
        GpuTextureImage previousStamp = stamps.previousStamp;
        if (previousStamp != null) {
            previousStamp.release();
        }
        stamps.previousStamp = null;
        TextureLoader textures = (TextureLoader) curveController.itemCallback;
        // Only the GPU image inside the cached entry is released; the entry itself is then
        // dropped.
        PlacementHelper cacheValue = textures.cachedTexture;
        if (cacheValue != null) {
            GpuTextureImage gpuTextureImage = (GpuTextureImage) cacheValue.texture;
            if (gpuTextureImage != null) {
                gpuTextureImage.release();
            }
        }
        textures.cachedTexture = null;
        if (textures.previousTexture != null) {
            textures.previousTexture.release();
        }
        textures.previousTexture = null;
    }

    public final void checkThread() {
        // setBrush calls this first so session state changes only on the handler's thread; on any
        // other thread it throws IllegalArgumentException.
        if (!this.handler.getLooper().isCurrentThread()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final void setBrush(Brush brush, int colorIndex) {
        Intrinsics.checkNotNullParameter(brush, "brush");
        checkThread();
        Brush brush2 = this.brush;
        // No-op when the brush is equal by equals and the color index is unchanged, so repeated
        // identical calls keep the current session and schedule nothing.
        if (Intrinsics.areEqual(brush2, brush) && this.colorIndex == colorIndex) {
            return;
        }
        BrushCopyKt.copyBrush(brush2, brush);
        this.colorIndex = colorIndex;
        BrushSession brushSession = this.session;
        // The old session's render state is disposed before the session is replaced, because the
        // new session starts with disposable null.
        if (brushSession != null) {
            BrushRenderState disposable = brushSession.disposable;
            if (disposable != null) {
                OffscreenBrushEventHandlerKt.release(disposable.eventHandler);
                ((ReleaseCallback) disposable.onRelease).invoke();
            }
            brushSession.disposable = null;
        }
        CurveController curveController = this.images;
        curveController.getClass();
        // The images, stamps and textures come from the controller, so release() still frees
        // whatever this session used.
        this.session = new BrushSession(brush2, colorIndex, (BrushToolImages) curveController._state, (StampLoader) curveController.settings, (TextureLoader) curveController.itemCallback, (BrushStrokeData) curveController.lastCommittedItem, curveController.isForm);
        // A delay of 0 asks for the next looper turn, unless a step is already queued, in which
        // case that step is kept.
        scheduleRender(0L);
    }
}
