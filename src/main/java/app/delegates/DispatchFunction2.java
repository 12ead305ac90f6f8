/*
 * Routes two-argument Kotlin callbacks to many unrelated handlers from one class: the opcode
 * chosen at construction picks a switch branch in invoke, and that branch casts the stored target
 * and both arguments to the types it expects. Branches cover canvas panning, GPU-readiness checks
 * with crash-log tagging, copying brush textures to bitmaps or a CPU image cache, startup tasks,
 * touch forwarding, premium-gated brush selection and layer reordering. A wrong target or argument
 * type for the opcode fails with ClassCastException. Every Throwable from a branch leaves invoke
 * unchanged through rethrow.
 */
package app.delegates;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.billing.BrushWriteTask;
import app.billing2.PremiumPurchasesKt;
import app.brush2.BrushImageCache;
import app.brush2.BrushViewModel;
import app.brushes.BrushesController;
import app.brushes2.BrushItem;
import app.callbacks.EnvironmentAction;
import com.google.android.gms.internal.measurement.B1_2;
import app.moreoptions.ActivityController;
import app.drawing.GpuInfo;
import app.drawing.RenderThreadHelpers;
import app.drawing.actions2.DispatchAction;
import app.drawing.events.DrawingPageActivity;
import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;
import app.path.ContextHolder;
import app.platform.AppUtils;
import app.ui.layers.LayerListFragmentBase;

import brush2.BrushAccess;

import channels.ChannelResults;
import channels.EventChannel;
import channels.Failure;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.MyApplication;

import brush2.BrushSelectionState;

import drawing.environment.EnvironmentHandler;
import drawing.viewmodel.RasmViewModel;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layer.SelectionItem;

import altezo.alwan.views.ColorDiscView;
import altezo.brush.BrushExtension;
import altezo.fill.FillExtension;
import altezo.image.ktx.CopyKt;

import results.LoadResult;

import app.config.RewardedAdController;

import transform.Transformation;

import w8.ActionFunction;

import app.gate.DrawingGate;

import preview.BrushPreviewsSynchronizer;

public final class DispatchFunction2 implements Function2 {
    /**
     * Branch selector for invoke; any value not matched by a case falls to the default layer-move
     * branch.
     */
    public final int opcode;
    /**
     * Receiver whose concrete type must match the opcode's branch, since each branch casts it
     * without checking.
     */
    public final Object target;

    public DispatchFunction2(int id, Object receiver) {
        this.opcode = id;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object ownerOrThis, Object otherValue) {
        // Wraps the whole dispatch so rethrow can pass any Throwable, checked ones included, out
        // of a method that declares none.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.opcode) {
                case 0:
                    ((Transformation) this.target).pan((Float) ownerOrThis, (Float) otherValue);
                    return unit;
                case 1:
                    {
                        RasmViewModel vm = (RasmViewModel) this.target;
                        Pair pair = (Pair) ownerOrThis;
                        GpuInfo gpuInfo = (GpuInfo) otherValue;
                        int major = ((Number) pair.getFirst()).intValue();
                        int minor = ((Number) pair.getSecond()).intValue();
                        // Must run on the main thread, otherwise this throws
                        // IllegalArgumentException before any state is touched.
                        if (!Looper.getMainLooper().isCurrentThread()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Ready means GL version 3.2 or newer: (3,2) and (4,0) give true, (3,1)
                        // and (2,9) give false.
                        vm.ready = major > 3 || major == 3 && minor >= 2;
                        // A disposed view model keeps its loading flag unchanged; readiness and
                        // the crash logs below are still recorded.
                        if (!vm.disposed) {
                            vm.loadingState.setValue(Boolean.FALSE);
                        }
                        // Logs GPU strings and board, hardware and display build fields as
                        // breadcrumbs, then stores vendor, renderer and version as custom keys for
                        // crash reports.
                        FirebaseCrashlytics crashlytics = B1_2.D();
                        String vendor = gpuInfo.vendor;
                        String version = gpuInfo.version;
                        String renderer = gpuInfo.renderer;
                        crashlytics.log("gpu_vendor=".concat(vendor));
                        crashlytics.log("gpu_renderer=".concat(renderer));
                        crashlytics.log("gpu_version=".concat(version));
                        crashlytics.log("build_board=" + Build.BOARD);
                        crashlytics.log("build_hardware=" + Build.HARDWARE);
                        crashlytics.log("build_display=" + Build.DISPLAY);
                        crashlytics.setCustomKey("gpu_vendor", gpuInfo.vendor);
                        crashlytics.setCustomKey("gpu_renderer", renderer);
                        crashlytics.setCustomKey("gpu_version", version);
                        return unit;
                    }
                // Kinds 2, 6-8, 12, 13 and 15 are moved aside to DispatchFunction2Library.java.
                case 3:
                    return FillExtension.onTouch((FillExtension) this.target, (Integer) ownerOrThis, (Float) otherValue);
                case 4:
                    {
                        BrushViewModel vm2 = (BrushViewModel) this.target;
                        Brush brush = (Brush) ownerOrThis;
                        GpuTextureImage textureImg = (GpuTextureImage) otherValue;
                        Intrinsics.checkNotNullParameter(brush, "<unused var>");
                        Intrinsics.checkNotNullParameter(textureImg, "image");
                        EventChannel events = (EventChannel) vm2.events;
                        // Sends null first, before the copy, and then a fresh random UUID string
                        // after it; a failed send either time throws instead of dropping the
                        // event.
                        if (ChannelResults.trySend(events, null) instanceof Failure) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Passes only when pendingBitmap is null exactly when the texture format
                        // is RGBA8; any other pairing throws.
                        if ((vm2.pendingBitmap == null) != (textureImg.getFormat() == PixelFormat.RGBA8)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Bitmap resultBitmap = vm2.bitmap;
                        // The destination bitmap must already exist; a null one fails here rather
                        // than inside the copy.
                        Intrinsics.checkNotNull(resultBitmap);
                        CopyKt.copyTextureToBitmap(textureImg, resultBitmap);
                        if (ChannelResults.trySend(events, UUID.randomUUID().toString()) instanceof Failure) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        return unit;
                    }
                case 5:
                    {
                        BrushPreviewsSynchronizer drawingTarget = (BrushPreviewsSynchronizer) this.target;
                        Brush b = (Brush) ownerOrThis;
                        GpuTextureImage textureImage = (GpuTextureImage) otherValue;
                        Intrinsics.checkNotNullParameter(b, "brush");
                        Intrinsics.checkNotNullParameter(textureImage, "image");
                        String id = b.getId();
                        // Converts the GPU texture to a CPU image first, because the write is
                        // posted to another handler and cannot rely on the GPU texture there.
                        CpuImage cpuImage = AppUtils.toCpuImage(textureImage, false);
                        DispatchAction callback = new DispatchAction(8, drawingTarget);
                        Intrinsics.checkNotNullParameter(id, "brushId");
                        // The calling thread must own a Looper; the handler built on it is handed
                        // to the write task together with the callback.
                        Looper looper = Looper.myLooper();
                        Intrinsics.checkNotNull(looper);
                        Handler handler = new Handler(looper);
                        ((Handler) BrushImageCache.imageCache.getValue()).post(new BrushWriteTask(cpuImage, id, handler, callback, 1));
                        return unit;
                    }
                case 9:
                    {
                        MyApplication app = (MyApplication) this.target;
                        LoadResult loadResult = (LoadResult) ownerOrThis;
                        // usedBrushIds is read but not used; only the non-null load result is
                        // required before startup tasks run.
                        List usedBrushIds = (List) otherValue;
                        Intrinsics.checkNotNullParameter(loadResult, "result");
                        MyApplication.launchStartupTasks(app);
                        return unit;
                    }
                case 10:
                    ColorDiscView.applyTouchPoint((ColorDiscView) this.target, (Float) ownerOrThis, (Float) otherValue);
                    return unit;
                case 11:
                    return BrushExtension.onTouch((BrushExtension) this.target, (Rect) ownerOrThis, (Long) otherValue);
                case 14:
                    {
                        // The target is typed as BrushesController but used only through
                        // ActivityController members.
                        ActivityController controller = (BrushesController) this.target;
                        DrawingPageActivity act = controller.activity;
                        String categoryName = (String) ownerOrThis;
                        BrushItem item = (BrushItem) otherValue;
                        Intrinsics.checkNotNullParameter(categoryName, "setName");
                        Intrinsics.checkNotNullParameter(item, "brushItem");
                        String brushId = item.brushId;
                        // Both the premium state and the cooldown state must hold non-null
                        // Booleans, or checkNotNull throws.
                        Object isPremium = PremiumPurchasesKt.getPremiumState().getValue();
                        Intrinsics.checkNotNull(isPremium);
                        if (!(Boolean) isPremium) {
                            Object isSubscribed = RewardedAdController.getCooldownState().getValue();
                            Intrinsics.checkNotNull(isSubscribed);
                            // A locked brush for a non-premium user outside the cooldown raises
                            // the gate flag and returns without changing the selection.
                            if (!(Boolean) isSubscribed && BrushAccess.isBrushLocked(brushId)) {
                                DrawingGate.getGateState(act.getViewModel()).setValue(Boolean.TRUE);
                                return unit;
                            }
                        }
                        EnvironmentHandler env = controller.getCanvasState();
                        Intrinsics.checkNotNullParameter(env, "<this>");
                        Intrinsics.checkNotNullParameter(brushId, "brushId");
                        env.log("setSelectedBrushId", brushId);
                        // Selection is applied by submitting an action to the render thread; the
                        // log call records it first under the same brush id.
                        RenderThreadHelpers.submit(env, new EnvironmentAction(brushId, 6));
                        BrushSelectionState.setSelectedBrushNameLogParam(act.getViewModel(), brushId);
                        // The source page parameter is always "all" for selections made through
                        // this branch.
                        BrushSelectionState.setSelectedBrushSourcePageLogParam(act.getViewModel(), "all");
                        return unit;
                    }
                default:
                    {
                        // Any opcode not matched above lands here and needs a
                        // LayerListFragmentBase target.
                        ActivityController layerListFrag = (LayerListFragmentBase) this.target;
                        int fromItem = (Integer) ownerOrThis;
                        int toItem = (Integer) otherValue;
                        // A move onto the same row or from or to a negative index does nothing; an
                        // index past the end of the row list makes layers.get throw.
                        if (fromItem != toItem && fromItem >= 0 && toItem >= 0) {
                            // Holds source and target ids only so the log call receives both as
                            // one argument.
                            Object[] layerIds = new Object[2];
                            List layers = layerListFrag.activity.getDrawingState().layerRows();
                            layerListFrag.logEvent("move_layer");
                            EnvironmentHandler env2 = layerListFrag.getCanvasState();
                            String sourceLayer = ((SelectionItem) layers.get(fromItem)).id;
                            layerIds[0] = sourceLayer;
                            String targetLayer = ((SelectionItem) layers.get(toItem)).id;
                            layerIds[1] = targetLayer;
                            Intrinsics.checkNotNullParameter(env2, "<this>");
                            Intrinsics.checkNotNullParameter(sourceLayer, "srcId");
                            Intrinsics.checkNotNullParameter(targetLayer, "dstId");
                            env2.log("moveLayer", layerIds);
                            // The move runs on the render thread with both layer ids resolved
                            // beforehand from the current row list.
                            RenderThreadHelpers.submit(env2, new ActionFunction(3, sourceLayer, targetLayer));
                        }
                        return unit;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same as the two-argument constructor; arity is accepted and ignored.
     */
    public DispatchFunction2(Object receiver, int arity, int id) {
        this.opcode = id;
        this.target = receiver;
    }

    // lets checked exceptions pass through invoke, which declares none
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
