/*
 * Runs one of many unrelated jobs, selected by the integer kind, against a payload whose type must
 * match that kind, or the cast throws ClassCastException. Kinds 0 and 1 write dirty CacheOwner
 * state and DiskCacheEntry maps to their store. Kind 9 advances an offscreen brush render one step
 * per call and reschedules itself. Kind 13 loads an emoji font, kind 17 drains a serial executor,
 * and kind 26 coalesces queued keyboard actions. Other kinds forward to UI, lifecycle, Cronet or
 * SDK callbacks, and any kind above 28 goes to Dispatcher.dispatch.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import app.path.ContextHolder;

import app.ads.BrushRenderState;

import app.bridge.KotlinHandler;

import cronet.CounterHolder;
import cronet.CronetTrafficLogger;
import cronet.SerialExecutor;
import cronet.CronetEngineHolder;

import ads_mobile_sdk.fh2;
import ads_mobile_sdk.h02;
import ads_mobile_sdk.jt1;
import ads_mobile_sdk.ls0;
import ads_mobile_sdk.sh3;
import ads_mobile_sdk.vj3;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.z_2;
import androidx.webkit.WebViewCompat;

import textinput.KeyboardAction;
import textinput.InputSession;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import sheet.SideSheetBehavior;
import ui.textfield.TextInputLayout;
import com.dalnono.brushtool.event.handler.OffscreenBrushEventHandlerKt;
import com.dalnono.brushtool.model.Brush;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import emoji.FontRequestWorker;
import font.FontInfo;
import metrics.TraceTags;
import compat.TypefaceCompatHolder;
import compat.KeyboardController;
import trace.SectionTracer;
import core.SharedBase;
import emojidata.EmojiMetadata;
import app.image.GpuTextureImage;
import app.platform.ViewUtils;
import brush.tool.core.BrushToolImages;
import brush.tool.core.BrushImageCopier;
import geometry.Offset;
import geometry.Size2;
import arrays.ArrayUtils;
import app.brush2.StrokeState;
import state.ProcessingState;
import app.brush2.BrushSession;
import app.brush2.EventProcessing;
import app.brush2.CleanupTask;
import app.brush2.BrushImageCache;
import app.brush2.OffscreenBrushRenderer;
import stroke.BrushStrokeData;
import brush.StampLoader;
import brush.TextureLoader;
import app.brush.BrushSanitizer;
import app.brush.render.NativeHandle;
import app.brush.render.BrushRenderer;
import app.drawing.actions2.DispatchAction;
import errors.NoBranchException;
import userdata.CacheOwner;
import sheet.SideSheetTask;
import drag.DragHelper;
import ui.textfield.PopupTask;
import ui.textfield.PopupView;
import compose.HoverHandler;
import compose.LayoutPass;
import splash.SplashTask;
import callbacks.CronetCallback;
import app.tracing.TraceSections;
import inputconn.InputConnectionHolder;
import collections.KeyboardQueue;
import dispatch.DeferredRunnable;
import dispatch.Dispatcher;
import startup.StartUpResult;

public final class RunnableTask implements Runnable {

    /**
     * Selects the branch in run and therefore the type the payload is cast to.
     */
    public final int kind;

    public final Object payload;

    public RunnableTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fetches the font, builds a Typeface and EmojiMetadata from it, and hands the result or any
     * thrown error to the worker's callback. cleanUp runs on both paths.
     */
    private final void loadEmojiFont() {
        FontRequestWorker fontRequestWorker = (FontRequestWorker) this.payload;
        synchronized (fontRequestWorker.lock) {
            // A null callback means no one is waiting for the result, so nothing is fetched.
            if (fontRequestWorker.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = fontRequestWorker.fetchFonts();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (fontRequestWorker.lock) {
                }
            }
            // A non-zero result is thrown into the outer catch, so the callback receives it as an
            // error instead of metadata.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                Method method = TraceTags.traceMethod;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                KotlinHandler sharedHelpers = fontRequestWorker.fontProviderHelper;
                Context context = fontRequestWorker.context;
                sharedHelpers.getClass();
                FontInfo[] fonts = new FontInfo[]{fontInfo};
                SectionTracer.begin("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = SharedBase.mapFile(fontRequestWorker.context, fontInfo.uri);
                // A font file that cannot be mapped, or a typeface that cannot be created, also
                // reaches the callback as an error.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    metadata = new EmojiMetadata(typeface, p0_2.X(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (fontRequestWorker.lock) {
                // The callback is read again under the lock instead of reusing the early check, so
                // one that became null during the fetch is skipped.
                J1_2 callback = fontRequestWorker.callback;
                if (callback != null) {
                    callback.r0(metadata);
                }
            }
            fontRequestWorker.cleanUp();
        } catch (Throwable th) {
            synchronized (fontRequestWorker.lock) {
                J1_2 callback = fontRequestWorker.callback;
                if (callback != null) {
                    callback.q0(th);
                }
            }
            fontRequestWorker.cleanUp();
        }
    }

    /**
     * Runs queued tasks one after another on the calling thread. The running flag lets only one
     * drain proceed at a time.
     */
    private final void drainQueue() {
        SerialExecutor serialExecutor = (SerialExecutor) this.payload;
        Runnable runnable;
        synchronized (serialExecutor.queue) {
            if (serialExecutor.running) {
                // Another drain is already active and will pick up the queue.
                return;
            }
            runnable = (Runnable) serialExecutor.queue.pollFirst();
            serialExecutor.running = runnable != null;
        }
        while (runnable != null) {
            try {
                // Each task runs outside the queue lock, so it can enqueue more work without
                // blocking.
                runnable.run();
            } catch (Throwable th) {
                // Hand the rest of the queue to a fresh drain task before rethrowing
                synchronized (serialExecutor.queue) {
                    // Clearing the flag lets the freshly submitted drain task start. If the
                    // executor rejects it, the remaining tasks stay queued.
                    serialExecutor.running = false;
                    try {
                        serialExecutor.executor.execute(serialExecutor.drainTask);
                    } catch (RejectedExecutionException ignored) {
                    }
                }
                throw th;
            }
            synchronized (serialExecutor.queue) {
                runnable = (Runnable) serialExecutor.queue.pollFirst();
                // running stays true only while another task was found, so the flag drops as soon
                // as the queue empties.
                serialExecutor.running = runnable != null;
            }
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Consumes the dirty mark on userId under its own lock and writes outside it. If
                // the mark is unset, nothing is written.
                CacheOwner cacheOwner = (CacheOwner) this.payload;
                String userId = null;
                boolean changed = true;
                synchronized ((AtomicMarkableReference) cacheOwner.userId) {
                    if (((AtomicMarkableReference) cacheOwner.userId).isMarked()) {
                        userId = (String) ((AtomicMarkableReference) cacheOwner.userId).getReference();
                        ((AtomicMarkableReference) cacheOwner.userId).set(userId, false);
                    } else {
                        changed = false;
                    }
                }
                if (changed) {
                    ((Listener) cacheOwner.store).writeValue((String) cacheOwner.sessionId, userId);
                }
                return;
            }
            case 1: {
                // Paired with DiskCacheEntry.putValue. Pending is cleared before the snapshot, so
                // any put made after this line queues a fresh task instead of being lost.
                DiskCacheEntry r0 = (DiskCacheEntry) this.payload;
                AtomicReference pending = (AtomicReference) r0.value;
                Map unmodifiableMap = null;
                pending.set(null);
                synchronized (r0) {
                    if (((AtomicMarkableReference) r0.key).isMarked()) {
                        CacheMap cacheMap = (CacheMap) ((AtomicMarkableReference) r0.key).getReference();
                        synchronized (cacheMap) {
                            // The copy is taken under the map's lock and wrapped read-only, so the
                            // store receives a fixed snapshot.
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(cacheMap.entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) r0.key;
                        // The mark is cleared under the entry's lock, the same lock putValue uses
                        // to set it.
                        atomicMarkableReference.set((CacheMap) atomicMarkableReference.getReference(), false);
                    }
                }
                if (unmodifiableMap != null) {
                    CacheOwner c3 = (CacheOwner) r0.owner;
                    ((Listener) c3.store).writeMap((String) c3.sessionId, unmodifiableMap, r0.loaded);
                }
                return;
            }
            case 2: {
                SideSheetTask r1 = (SideSheetTask) this.payload;
                // Resetting posted lets the settle step be posted again.
                r1.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) r1.behavior;
                DragHelper dragHelper = behavior.i;
                // Settling continues as long as the drag helper reports it is still moving.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    r1.settle(r1.targetState);
                } else if (behavior.h_2 == 2) {
                    behavior.w(r1.targetState);
                }
                return;
            }
            case 3:
                ((PopupTask) this.payload).showIcon(true);
                return;
            case 4: {
                // Updates the end icon to the popup's current visibility and records that state in
                // dropdownShowing.
                PopupView popupView = (PopupView) this.payload;
                boolean isPopupShowing = popupView.autoCompleteTextView.isPopupShowing();
                popupView.updateEndIcon(isPopupShowing);
                popupView.dropdownShowing = isPopupShowing;
                return;
            }
            case 5:
                ((TextInputLayout) this.payload).d.requestLayout();
                return;
            case 6: {
                WebViewCompat.WebViewStartUpCallback startUpCallback = (WebViewCompat.WebViewStartUpCallback) this.payload;
                Uri uri = WebViewCompat.a;
                // The callback receives a StartUpResult built from 8.
                startUpCallback.onSuccess(new StartUpResult(8));
                return;
            }
            case 7: {
                // The pending flag is cleared first. The stored event must be non-null and have
                // masked action 10, or this throws.
                HoverHandler hoverHandler = (HoverHandler) this.payload;
                hoverHandler.hoverExitPending = false;
                MotionEvent lastEvent = hoverHandler.previousMotionEvent;
                Intrinsics.checkNotNull(lastEvent);
                if (lastEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                hoverHandler.sendHoverExit(lastEvent);
                return;
            }
            case 8: {
                LayoutPass layoutPass = (LayoutPass) this.payload;
                Trace.beginSection("measureAndLayout");
                try {
                    // Measures and lays out first, then checks semantics. The scheduled flag is
                    // reset only after both passes finish.
                    layoutPass.measureAndLayoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutPass.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                layoutPass.measureAndLayoutScheduled = false;
                return;
            }
            case 9: {
                // A step machine that runs one step per call: pending fills the layer, idle builds
                // the native pipeline, EventProcessing feeds stroke events in batches, and null
                // means finished.
                OffscreenBrushRenderer offscreenBrushRenderer = (OffscreenBrushRenderer) this.payload;
                if (!offscreenBrushRenderer.scheduled) {
                    // Only a task that was actually scheduled may run.
                    throw new IllegalArgumentException("Failed requirement.");
                }
                offscreenBrushRenderer.scheduled = false;
                if (offscreenBrushRenderer.rendering) {
                    // While a render is in progress, this task retries after 1000 ms without
                    // advancing.
                    offscreenBrushRenderer.scheduleRender(1000L);
                } else {
                    BrushSession session = offscreenBrushRenderer.session;
                    if (session != null) {
                        BrushToolImages brushToolImages = session.brushImages;
                        StrokeState buildPipeline = StrokeState.idle;
                        Brush brush = session.brush;
                        BrushStrokeData strokeData = session.strokeEvents;
                        ProcessingState step = session.processing;
                        // In the pending step, the layer is drawn and the images copied, and the
                        // session then moves to the idle step, which builds the pipeline.
                        if (Intrinsics.areEqual(step, StrokeState.pending)) {
                            GpuTextureImage layer2 = brushToolImages.layerImage;
                            GpuTextureImage layer = brushToolImages.layerImage;
                            GpuTextureImage gpuTextureImage = brushToolImages.layerImage;
                            ViewUtils.drawBlock(7, layer2);
                            if (brush.getType() != Brush.Type.Normal) {
                                // A non-Normal brush gets four equal vertical stripes, one per
                                // listed color.
                                List colorSlices = ArrayUtils.asList(new Long[]{4294198070L, 4283215696L, 4294961979L, 4294940672L});
                                // For example, a width of 1000 gives stripes of 250. A width of
                                // 1001 gives ceil(250.25) = 251, so the last stripe starts at 753
                                // and reaches 1004.
                                int sliceWidth = (int) (float) Math.ceil((float) gpuTextureImage.getWidth() / colorSlices.size());
                                int sliceCount = colorSlices.size();
                                for (int index = 0; index < sliceCount; index++) {
                                    int color = (int) ((Number) colorSlices.get(index)).longValue();
                                    Offset offset = new Offset(index * sliceWidth, 0);
                                    int height = gpuTextureImage.getHeight();
                                    ViewUtils.drawRectWithPaint(layer, color, offset, new Size2(sliceWidth, height));
                                }
                            } else {
                                ViewUtils.drawBlock(6, layer);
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
                            // The brush is sanitized against the stamp repository before the
                            // native pipeline is built from it.
                            Brush safe = BrushSanitizer.sanitize(brush, stampsRepository);
                            NativeHandle handle = BrushRenderer.buildStampPipeline(stampsRepository, texturesRepository, brushToolImages, safe, false, false, pressureEnabled);
                            session.disposable = new BrushRenderState(safe, canvasSize, handle, brushToolImages.layerImage.getGlFormat() == 32856, new DispatchAction(7, handle));
                            // Event feeding starts at index 0.
                            session.processing = new EventProcessing(0);
                            p0_2.H().resetContext();
                        } else if (step instanceof EventProcessing) {
                            int eventCount = strokeData.count;
                            // Splits the events into about 20 batches. For example, 45 events give
                            // ceil(2.25) = 3 per batch, so the stroke takes 15 steps.
                            int batchSize = (int) (float) Math.ceil(eventCount / 20.0F);
                            int startIndex = ((EventProcessing) step).offset;
                            BrushRenderState brushRenderState = session.disposable;
                            Intrinsics.checkNotNull(brushRenderState);
                            long nativeHandle = brushRenderState.eventHandler;
                            OffscreenBrushEventHandlerKt.resetContext(nativeHandle);
                            // Clamps the last batch. With 50 events and a batch size of 3, the
                            // step starting at 48 processes only 2.
                            int inputCountToProcess = Math.min(batchSize, eventCount - startIndex);
                            OffscreenBrushEventHandlerKt.handle(brushRenderState.eventHandler, (float[]) strokeData.x, (float[]) strokeData.y,
                                    (float[]) strokeData.pressure, (float[]) strokeData.tiltX, (float[]) strokeData.tiltY,
                                    (float[]) strokeData.rotation, (long[]) strokeData.timestamps, (float[]) strokeData.size,
                                    startIndex, inputCountToProcess);
                            p0_2.H().resetContext();
                            OffscreenBrushEventHandlerKt.flush(nativeHandle);
                            p0_2.H().resetContext();
                            int nextIndex = startIndex + batchSize;
                            // After the final batch, the native handler and its release action are
                            // run, the state is cleared, and the result image is delivered to the
                            // scope.
                            if (nextIndex >= eventCount) {
                                BrushRenderState state3 = session.disposable;
                                Intrinsics.checkNotNull(state3);
                                OffscreenBrushEventHandlerKt.releaseOffscreenBrushEventHandler(state3.eventHandler);
                                ((DispatchAction) state3.onRelease).invoke();
                                session.disposable = null;
                                session.processing = null;
                                offscreenBrushRenderer.scope.invoke(offscreenBrushRenderer.brush, brushToolImages.resultImage);
                                BrushRenderState brushRenderState3 = session.disposable;
                                if (brushRenderState3 != null) {
                                    OffscreenBrushEventHandlerKt.releaseOffscreenBrushEventHandler(brushRenderState3.eventHandler);
                                    ((DispatchAction) brushRenderState3.onRelease).invoke();
                                }
                                session.disposable = null;
                                return;
                            }
                            // Saves the next index so the following call resumes there.
                            session.processing = new EventProcessing(nextIndex);
                        } else {
                            if (step == null) {
                                // Calling again after completion is an error, and an unknown step
                                // type raises NoBranchException.
                                throw new IllegalStateException("No more steps to take");
                            }
                            throw new NoBranchException();
                        }
                        // Every step that has not finished schedules the next one 20 ms later.
                        offscreenBrushRenderer.scheduleRender(20L);
                    }
                }
                return;
            }
            case 10: {
                Set names = (Set) this.payload;
                // Both variants of each named brush file, for the false and true flags, are
                // deleted. The delete results are not checked.
                for (String name : (Set<String>) names) {
                    BrushImageCache.getBrushFile(name, false).delete();
                    BrushImageCache.getBrushFile(name, true).delete();
                }
                ((Handler) BrushImageCache.imageCache.getValue()).post(new CleanupTask(0));
                return;
            }
            case 11:
                ((DispatchAction) this.payload).invoke();
                return;
            case 12:
                SplashTask.execute((SplashTask) this.payload);
                return;
            case 13:
                loadEmojiFont();
                return;
            case 14:
                ((CounterHolder) this.payload).count++;
                return;
            case 15: {
                CronetCallback cronetCallback = (CronetCallback) this.payload;
                // The trace section is ended on both paths. If ending it fails after the callback
                // threw, that failure is attached as suppressed to the original exception.
                TraceSections.beginTrace("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    cronetCallback.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            }
            case 16: {
                CronetTrafficLogger trafficLogger = (CronetTrafficLogger) this.payload;
                // A RuntimeException from building or logging the traffic info is logged at info
                // level and not rethrown.
                try {
                    CronetEngineHolder cronetEngineHolder = trafficLogger.engine;
                    cronetEngineHolder.trafficListener.log(cronetEngineHolder.logId, trafficLogger.buildTrafficInfo());
                } catch (RuntimeException e) {
                    Log.i("X", "Error while trying to log CronetTrafficInfo: ", e);
                }
                return;
            }
            case 17:
                drainQueue();
                return;
            case 18: {
                androidx.lifecycle.L_2 lifecycleOwner = (androidx.lifecycle.L_2) this.payload;
                z_2 registry = lifecycleOwner.f;
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true;
                    registry.d(androidx.lifecycle.q_2.ON_PAUSE);
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.d(androidx.lifecycle.q_2.ON_STOP);
                    lifecycleOwner.d = true;
                }
                return;
            }
            case 19:
                ((fh2) this.payload).c();
                return;
            case 20:
                ((h02) this.payload).c();
                return;
            case 21:
                jt1.a((jt1) this.payload);
                return;
            case 22:
                ((ls0) this.payload).b();
                return;
            case 23:
                ((HttpURLConnection) this.payload).disconnect();
                return;
            case 24:
                ((sh3) this.payload).a();
                return;
            case 25:
                ((vj3) this.payload).d();
                return;
            case 26: {
                // Coalesces every queued keyboard action into at most one input restart and one
                // show or hide, then empties the queue.
                InputSession inputSession = (InputSession) this.payload;
                InputConnectionHolder inputConnectionHolder = inputSession.connectionHolder;
                // Clearing the pending task lets a later action schedule a new run.
                inputSession.pendingTask = null;
                KeyboardQueue keyboardQueue = inputSession.queue;
                int size = keyboardQueue.size;
                // restart: last explicit start/stop request; bool: last show/hide request
                Boolean restart = null;
                Boolean bool;
                if (size > 0) {
                    Object[] objArr = keyboardQueue.content;
                    bool = null;
                    int index = 0;
                    do {
                        KeyboardAction keyboardAction = (KeyboardAction) objArr[index];
                        int ordinal = keyboardAction.ordinal();
                        // Ordinal 0 sets restart and show to true, and ordinal 1 sets both to
                        // false. Ordinals 2 and 3 set show or hide, but only while restart is not
                        // false.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(restart, Boolean.FALSE)) {
                                    bool = keyboardAction == KeyboardAction.ShowKeyboard;
                                }
                            } else {
                                bool = Boolean.FALSE;
                                restart = bool;
                            }
                        } else {
                            bool = Boolean.TRUE;
                            restart = bool;
                        }
                    } while (++index < size);
                } else {
                    bool = null;
                }
                keyboardQueue.clear();
                // A restart to true happens before the show or hide. For example, ordinal 0
                // followed by a hide action restarts input and then hides.
                if (Intrinsics.areEqual(restart, Boolean.TRUE)) {
                    ((InputMethodManager) ((kotlin.Lazy) inputConnectionHolder.inputMethodManager).getValue()).restartInput((View) inputConnectionHolder.view);
                }
                if (bool != null) {
                    if (bool.booleanValue()) {
                        ((KeyboardController) ((ContextHolder) inputConnectionHolder.keyboardHolder).controller).show();
                    } else {
                        ((KeyboardController) ((ContextHolder) inputConnectionHolder.keyboardHolder).controller).hide();
                    }
                }
                // A restart to false happens after the hide. For example, ordinal 1 followed by a
                // show action ignores the show, hides, and then restarts input.
                if (Intrinsics.areEqual(restart, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) inputConnectionHolder.inputMethodManager).getValue()).restartInput((View) inputConnectionHolder.view);
                }
                return;
            }
            case 27:
                ((com.google.android.material.timepicker.e_2) this.payload).m();
                return;
            case 28: {
                DeferredRunnable deferredRunnable = (DeferredRunnable) this.payload;
                // Runs the deferred runnable once and then drops it. If it throws, it stays set.
                Runnable pending = deferredRunnable.pending;
                if (pending != null) {
                    pending.run();
                    deferredRunnable.pending = null;
                }
                return;
            }
            default:
                // Every kind above 28 lands here.
                Dispatcher.dispatch((Dispatcher) this.payload);
                return;
        }
    }
}
