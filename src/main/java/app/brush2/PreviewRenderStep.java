package app.brush2;

import java.util.Arrays;
import java.util.List;

import altezo.image.ktx.CopyKt;
import app.ads.BrushRenderState;
import app.brush.BrushSanitizer;
import app.brush.render.BrushRenderer;
import app.brush.render.NativeHandle;
import app.image.GpuTextureImage;
import brush.StampLoader;
import brush.TextureLoader;
import brush.tool.core.BrushImageCopier;
import brush.tool.core.BrushToolImages;
import com.dalnono.brushtool.event.handler.OffscreenBrushEventHandlerKt;
import com.dalnono.brushtool.model.Brush;
import com.google.android.gms.internal.play_billing.p0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import skia.wrapper.Paint2;
import skia.wrapper.TextureSurface;
import state.ProcessingState;
import stroke.BrushStrokeData;
import texture.TextureRegion;

/**
 * Kind 9 of the R8-merged app/billing/RunnableTask.java (EmojiCompat, Compose and Cronet tasks
 * besides; it stays out), with the names of app.brush2's classes: one step of a brush preview's
 * render (OffscreenBrushRenderer.scheduleRender posts it).
 */
public final class PreviewRenderStep implements Runnable {
    public final OffscreenBrushRenderer payload;

    public PreviewRenderStep(OffscreenBrushRenderer payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Moves the offscreen render forward one step per run: CLEAR, then BUILD_PIPELINE,
        // then EventProcessing batches. It reschedules itself 20 ms later until the events
        // run out. While paused it only retries after 1000 ms without advancing. With no
        // session it stops and does not reschedule.
        OffscreenBrushRenderer offscreenBrushRenderer = this.payload;
        // Every run must follow a scheduleNext. The flag is cleared here so the next
        // scheduleNext can set it again.
        if (!offscreenBrushRenderer.scheduled) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        offscreenBrushRenderer.scheduled = false;
        if (offscreenBrushRenderer.rendering) {
            offscreenBrushRenderer.scheduleRender(1000L);
        } else {
            BrushSession session = offscreenBrushRenderer.session;
            if (session != null) {
                BrushToolImages brushToolImages = session.brushImages;
                StrokeState buildPipeline = StrokeState.idle;
                Brush brush = session.brush;
                BrushStrokeData strokeData = session.strokeEvents;
                ProcessingState step = session.processing;
                if (Intrinsics.areEqual(step, StrokeState.pending)) {
                    GpuTextureImage layer2 = brushToolImages.layerImage;
                    GpuTextureImage layer = brushToolImages.layerImage;
                    GpuTextureImage gpuTextureImage = brushToolImages.layerImage;
                    clear(layer2);
                    if (brush.getType() != Brush.Type.Normal) {
                        // These colours are stored as longs because they exceed the int
                        // range. The cast below keeps the low 32 bits.
                        List colorSlices = Arrays.asList(new Long[]{4294198070L, 4283215696L, 4294961979L, 4294940672L});
                        // The slice width is rounded up. For a width of 1000 it is 250;
                        // for 1001 it is 251, so the four slices cover 1004 pixels and the
                        // last one runs past the edge.
                        int sliceWidth = (int) (float) Math.ceil((float) gpuTextureImage.getWidth() / colorSlices.size());
                        int sliceCount = colorSlices.size();
                        for (int index = 0; index < sliceCount; index++) {
                            int color = (int) ((Number) colorSlices.get(index)).longValue();
                            int height = gpuTextureImage.getHeight();
                            fillRect(layer, color, index * sliceWidth, sliceWidth, height);
                        }
                    } else {
                        clear(layer);
                    }
                    BrushImageCopier.copyForBrush(brushToolImages, brush);
                    session.processing = buildPipeline;
                } else if (Intrinsics.areEqual(step, buildPipeline)) {
                    int canvasSize = session.size;
                    StampLoader stampsRepository = session.stamps;
                    TextureLoader texturesRepository = session.textures;
                    boolean pressureEnabled = session.pressureEnabled;
                    Intrinsics.checkNotNullParameter(stampsRepository, "stampsRepository");
                    Intrinsics.checkNotNullParameter(texturesRepository, "texturesRepository");
                    Intrinsics.checkNotNullParameter(brushToolImages, "images");
                    Intrinsics.checkNotNullParameter(brush, "brush");
                    Brush safe = BrushSanitizer.sanitize(brush, stampsRepository);
                    NativeHandle handle = BrushRenderer.buildStampPipeline(stampsRepository, texturesRepository, brushToolImages, safe, false, false, pressureEnabled);
                    // The release action is kept so that the native handle can be freed
                    // when processing ends.
                    session.disposable = new BrushRenderState(safe, canvasSize, handle, brushToolImages.layerImage.getGlFormat() == 32856, () -> {
                        handle.release();
                        return Unit.INSTANCE;
                    });
                    session.processing = new EventProcessing(0);
                    p0_2.H().resetContext();
                } else if (step instanceof EventProcessing) {
                    int eventCount = strokeData.count;
                    // Events are fed in at most about 20 batches. For 45 events the batch
                    // size is ceil(2.25) = 3, so batches start at 0, 3, …, 42. For 41
                    // events the size is 3 and the last batch, at 39, takes only 2. With 0
                    // events the size is 0 and the render finishes on the first pass.
                    int batchSize = (int) (float) Math.ceil(eventCount / 20.0F);
                    int startIndex = ((EventProcessing) step).offset;
                    BrushRenderState brushRenderState = session.disposable;
                    Intrinsics.checkNotNull(brushRenderState);
                    long nativeHandle = brushRenderState.eventHandler;
                    OffscreenBrushEventHandlerKt.resetContext(nativeHandle);
                    int inputCountToProcess = Math.min(batchSize, eventCount - startIndex);
                    OffscreenBrushEventHandlerKt.handle(brushRenderState.eventHandler, strokeData.x, strokeData.y,
                            strokeData.pressure, strokeData.tiltX, strokeData.tiltY,
                            strokeData.rotation, strokeData.timestamps, strokeData.size,
                            startIndex, inputCountToProcess);
                    p0_2.H().resetContext();
                    OffscreenBrushEventHandlerKt.flush(nativeHandle);
                    p0_2.H().resetContext();
                    int nextIndex = startIndex + batchSize;
                    // On the last batch the native state is destroyed and released before
                    // the callback receives the output. Returning here skips the
                    // reschedule, which ends the chain.
                    if (nextIndex >= eventCount) {
                        BrushRenderState state3 = session.disposable;
                        Intrinsics.checkNotNull(state3);
                        OffscreenBrushEventHandlerKt.releaseOffscreenBrushEventHandler(state3.eventHandler);
                        ((Function0) state3.onRelease).invoke();
                        session.disposable = null;
                        session.processing = null;
                        offscreenBrushRenderer.scope.invoke(offscreenBrushRenderer.brush, brushToolImages.resultImage);
                        // This check runs after the callback, so any render state present
                        // at that point is destroyed as well, and renderState is always
                        // left null.
                        BrushRenderState brushRenderState3 = session.disposable;
                        if (brushRenderState3 != null) {
                            OffscreenBrushEventHandlerKt.releaseOffscreenBrushEventHandler(brushRenderState3.eventHandler);
                            ((Function0) brushRenderState3.onRelease).invoke();
                        }
                        session.disposable = null;
                        return;
                    }
                    session.processing = new EventProcessing(nextIndex);
                } else {
                    // A null step means this render already finished; running again
                    // without a new session is an error.
                    if (step == null) {
                        throw new IllegalStateException("No more steps to take");
                    }
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                offscreenBrushRenderer.scheduleRender(20L);
            }
        }
    }

    /** ViewUtils.drawBlock (kinds 6 and 7; ViewUtils is an R8-merged holder that stays out): the image cleared to transparent. */
    private static void clear(GpuTextureImage image) {
        CopyKt.drawInto(new TextureRegion(image.getSize()), image);
    }

    /** ViewUtils.drawRectWithPaint: a slice of the image, x to x + width, filled with color. */
    private static void fillRect(GpuTextureImage image, int color, int x, int width, int height) {
        TextureSurface surface = TextureSurface.wrapTexture(image.backendTexture);
        Paint2 paint = new Paint2();
        paint.setColor(color);
        surface.getCanvas().drawRect(x, 0, x + width, height, paint);
        TextureSurface.releaseAndFlush(surface);
        paint.release();
    }
}
