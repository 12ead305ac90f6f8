package app.delegates;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;

import app.billing.BrushWriteTask;
import app.billing2.PremiumPurchasesKt;
import app.brush2.BrushImageCache;
import app.brush2.BrushViewModel;
import app.brushes.BrushesController;
import app.brushes2.BrushItem;
import app.callbacks.EnvironmentAction;
import com.google.android.gms.internal.measurement.B1_2;
import app.common.SubscriptionViews;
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
import app.zoom.ZoomMode;
import app.zoom.ZoomNode;
import app.zoom.ZoomState;

import billing.Subscription;

import brush2.BrushAccess;

import channels.ChannelResults;
import channels.EventChannel;
import channels.Failure;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.MyApplication;

import app.sessions.coroutines.ComposerKt;

import coroutines.ParentRegistry;

import brush2.BrushSelectionState;

import drawing.environment.EnvironmentHandler;
import drawing.viewmodel.RasmViewModel;

import files.TerminateException;

import geometry.PackedPoint;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import layer.SelectionItem;

import altezo.alwan.views.ColorDiscView;
import altezo.brush.BrushExtension;
import altezo.fill.FillExtension;
import altezo.image.ktx.CopyKt;

import ranges.IntProgressionBase;
import ranges.IntRangeProgression;

import results.LoadResult;

import app.config.RewardedAdController;

import text.StringRegionMatch;
import text.StringSearch;

import transform.Transformation;

import w8.ActionFunction;

import app.gate.DrawingGate;

import preview.BrushPreviewsSynchronizer;

/**
 * Each instance runs a single branch chosen by opcode. The type of target, and of both arguments,
 * depends on that branch, so pairing an opcode with the wrong receiver fails with
 * ClassCastException at the first cast.
 */
public final class DispatchFunction2 implements Function2 {
    public final int opcode;
    public final Object target;

    public DispatchFunction2(int id, Object receiver) {
        this.opcode = id;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object ownerOrThis, Object otherValue) {
        // Every throwable, checked ones included, leaves invoke unchanged through rethrow.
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
                        // Must run on the main thread. Otherwise it throws before any state
                        // changes.
                        if (!Looper.getMainLooper().isCurrentThread()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Needs version 3.2 or later. (3, 1) gives false, (3, 2) true and (4, 0)
                        // true.
                        vm.ready = major > 3 || major == 3 && minor >= 2;
                        if (!vm.disposed) {
                            vm.loadingState.setValue(Boolean.FALSE);
                        }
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
                case 2:
                    {
                        ZoomNode zoomNode = (ZoomNode) this.target;
                        PackedPoint panDelta = (PackedPoint) ownerOrThis;
                        float zoom = (Float) otherValue;
                        boolean consume = false;
                        if (zoomNode.panEnabled) {
                            long delta = panDelta.packedValue;
                            // Once canPan is set on the node, this branch reuses it and never
                            // re-evaluates the edges.
                            Boolean cached = zoomNode.canPan;
                            boolean canPan;
                            if (cached != null) {
                                canPan = cached;
                            } else {
                                // the decision is taken once per gesture and then cached on the node
                                if (zoom == 1.0F) {
                                    // At scale 1 there is no content to pan across, so the gesture
                                    // is left unconsumed.
                                    if (zoomNode.zoomState.getScale() == 1.0F) {
                                        canPan = false;
                                    } else if (zoomNode.zoomMode != ZoomMode.NotZoomed) {
                                        ZoomState zoomState = zoomNode.zoomState;
                                        Animatable offsetY = zoomState.offsetY;
                                        Animatable offsetX = zoomState.offsetX;
                                        // The ratio is |dx| / |dy|. With dy of 0 it is Infinity
                                        // and takes the horizontal branch. With both at 0 it is
                                        // NaN, fails both comparisons and always pans. Examples:
                                        // (9, 2) gives 4.5, horizontal; (1, 4) gives 0.25,
                                        // vertical; (3, 3) gives 1, always pans.
                                        float ratio = Math.abs(PackedPoint.getX(delta)) / Math.abs(PackedPoint.getY(delta));
                                        if (ratio > 3.0F) {
                                            // mostly horizontal: stop at the horizontal content edges
                                            canPan = !(PackedPoint.getX(delta) < 0.0F)
                                                    || !Intrinsics.areEqual(((Number) offsetX.getValue()).floatValue(), (Float) offsetX.getLowerBound());
                                            if (PackedPoint.getX(delta) > 0.0F
                                                    && Intrinsics.areEqual(((Number) offsetX.getValue()).floatValue(), (Float) offsetX.getUpperBound())) {
                                                canPan = false;
                                            }
                                        } else if (!(ratio < 0.33)) {
                                            canPan = true;
                                        } else {
                                            // mostly vertical: stop at the vertical content edges
                                            canPan = !(PackedPoint.getY(delta) < 0.0F)
                                                    || !Intrinsics.areEqual(((Number) offsetY.getValue()).floatValue(), (Float) offsetY.getLowerBound());
                                            if (PackedPoint.getY(delta) > 0.0F
                                                    && Intrinsics.areEqual(((Number) offsetY.getValue()).floatValue(), (Float) offsetY.getUpperBound())) {
                                                canPan = false;
                                            }
                                        }
                                    } else {
                                        canPan = true;
                                    }
                                } else {
                                    canPan = true;
                                }
                                zoomNode.canPan = canPan;
                            }
                            if (canPan) {
                                consume = true;
                            }
                        }
                        // Returns true only when panning is enabled and allowed.
                        return consume;
                    }
                case 3:
                    return FillExtension.onTouch((FillExtension) this.target, (Integer) ownerOrThis, (Float) otherValue);
                case 4:
                    {
                        BrushViewModel vm2 = (BrushViewModel) this.target;
                        Brush brush = (Brush) ownerOrThis;
                        GpuTextureImage textureImg = (GpuTextureImage) otherValue;
                        Intrinsics.checkNotNullParameter(brush, "<unused var>");
                        Intrinsics.checkNotNullParameter(textureImg, "image");
                        EventChannel events = vm2.events;
                        // A null event is sent before the copy and a fresh random id after it. If
                        // either send fails, the channel is full or closed, and the call throws.
                        if (ChannelResults.trySend(events, null) instanceof Failure) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // converter must be null exactly when the texture is RGBA8. A converter
                        // with RGBA8, or no converter with another format, throws.
                        if ((vm2.pendingBitmap == null) != (textureImg.getFormat() == PixelFormat.RGBA8)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Bitmap resultBitmap = vm2.bitmap;
                        // The destination bitmap must already be allocated.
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
                        // The texture is copied to a CPU image before the write is posted to the
                        // cache handler.
                        CpuImage cpuImage = AppUtils.toCpuImage(textureImage, false);
                        DispatchAction callback = new DispatchAction(8, drawingTarget);
                        Intrinsics.checkNotNullParameter(id, "brushId");
                        // The handler is bound to the calling thread's looper and handed to the
                        // write task with the callback. A thread without a looper fails here.
                        Looper looper = Looper.myLooper();
                        Intrinsics.checkNotNull(looper);
                        Handler handler = new Handler(looper);
                        ((Handler) BrushImageCache.imageCache.getValue()).post(new BrushWriteTask(cpuImage, id, handler, callback, 1));
                        return unit;
                    }
                case 6:
                    {
                        Function2 errHandler = (Function2) this.target;
                        File f = (File) ownerOrThis;
                        IOException ex = (IOException) otherValue;
                        Intrinsics.checkNotNullParameter(f, "f");
                        Intrinsics.checkNotNullParameter(ex, "e");
                        // Only TERMINATE stops the walk, by throwing TerminateException for this
                        // file. Any other answer lets it continue.
                        if (errHandler.invoke(f, ex) == OnErrorAction.TERMINATE) {
                            throw new TerminateException(f, null, null);
                        }
                        return unit;
                    }
                case 7:
                    {
                        Function0 content = (Function0) this.target;
                        Composer c = (Composer) ownerOrThis;
                        AppHelpers.ActionContent(content, c, ComposerKt.updateChangedFlags(1));
                        return unit;
                    }
                case 8:
                    {
                        Subscription sub = (Subscription) this.target;
                        Composer c = (Composer) ownerOrThis;
                        SubscriptionViews.SubscriptionCard(sub, c, ComposerKt.updateChangedFlags(1));
                        return unit;
                    }
                case 9:
                    {
                        MyApplication app = (MyApplication) this.target;
                        LoadResult loadResult = (LoadResult) ownerOrThis;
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
                case 12:
                    {
                        List delimiterStrings = (List) this.target;
                        CharSequence text = (CharSequence) ownerOrThis;
                        int startAt = (Integer) otherValue;
                        Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                        Pair found;
                        search: {
                            // With one delimiter, a plain indexOf is enough.
                            if (delimiterStrings.size() == 1) {
                                String delimiter = (String) CollectionsKt.single(delimiterStrings);
                                int delimPos = StringSearch.indexOf(text, delimiter, startAt, 4);
                                if (delimPos >= 0) {
                                    found = new Pair(delimPos, delimiter);
                                } else {
                                    found = null;
                                }
                            } else {
                                int pos = 0;
                                // A negative startAt is clamped to 0. The range runs through
                                // text.length() inclusive, so only an empty delimiter can match at
                                // the very end.
                                if (startAt >= 0) {
                                    pos = startAt;
                                }
                                IntProgressionBase range = new IntRangeProgression(pos, text.length(), 1);
                                int step = range.step;
                                int last = range.last;
                                if (text instanceof String) {
                                    if (step > 0 && pos <= last || step < 0 && last <= pos) {
                                        while (true) {
                                            // At each position the delimiters are tried in list
                                            // order and the first that matches wins, so list order
                                            // decides between overlapping delimiters. Example:
                                            // text "a,b;c", delimiters [",", ";"] and startAt 2
                                            // give (3, 1).
                                            Iterator iterator = delimiterStrings.iterator();
                                            Object candidate;
                                            String str;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                                str = (String) candidate;
                                            } while (!StringRegionMatch.regionMatchesImpl(0, pos, str.length(), str, (String) text, false));
                                            String match = (String) candidate;
                                            if (match != null) {
                                                found = new Pair(pos, match);
                                                break search;
                                            }
                                            if (pos == last) {
                                                break;
                                            }
                                            pos += step;
                                        }
                                        found = null;
                                    } else {
                                        found = null;
                                    }
                                } else if (step > 0 && pos <= last || step < 0 && last <= pos) {
                                    while (true) {
                                        Iterator iterator = delimiterStrings.iterator();
                                        Object candidate;
                                        String str;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            str = (String) candidate;
                                        } while (!StringSearch.regionMatches(str, 0, text, pos, str.length(), false));
                                        String match = (String) candidate;
                                        if (match != null) {
                                            found = new Pair(pos, match);
                                            break search;
                                        }
                                        if (pos == last) {
                                            break;
                                        }
                                        pos += step;
                                    }
                                    found = null;
                                } else {
                                    found = null;
                                }
                            }
                        }
                        if (found != null) {
                            // The result is the match position paired with the delimiter length,
                            // or null when nothing matches from startAt onward.
                            return new Pair(found.getFirst(), ((String) found.getSecond()).length());
                        }
                        return null;
                    }
                case 13:
                    {
                        char[] arr = (char[]) this.target;
                        CharSequence seq = (CharSequence) ownerOrThis;
                        int startAt = (Integer) otherValue;
                        Intrinsics.checkNotNullParameter(seq, "$this$DelimitedRangesSequence");
                        int pos2 = StringSearch.indexOfAny(seq, arr, startAt, false);
                        if (pos2 >= 0) {
                            // A single-character delimiter always has length 1.
                            return new Pair(pos2, 1);
                        }
                        return null;
                    }
                case 14:
                    {
                        ActivityController controller = (BrushesController) this.target;
                        DrawingPageActivity act = controller.activity;
                        String categoryName = (String) ownerOrThis;
                        BrushItem item = (BrushItem) otherValue;
                        Intrinsics.checkNotNullParameter(categoryName, "setName");
                        Intrinsics.checkNotNullParameter(item, "brushItem");
                        String brushId = item.brushId;
                        Object isPremium = PremiumPurchasesKt.getPremiumState().getValue();
                        Intrinsics.checkNotNull(isPremium);
                        // Premium or an active subscription bypasses the lock. Both state values
                        // must already be set, or checkNotNull throws.
                        if (!(Boolean) isPremium) {
                            Object isSubscribed = RewardedAdController.getCooldownState().getValue();
                            Intrinsics.checkNotNull(isSubscribed);
                            if (!(Boolean) isSubscribed && BrushAccess.isBrushLocked(brushId)) {
                                // A locked brush is not selected. Only the prompt is raised.
                                DrawingGate.getGateState(act.getViewModel()).setValue(Boolean.TRUE);
                                return unit;
                            }
                        }
                        EnvironmentHandler env = controller.getCanvasState();
                        Intrinsics.checkNotNullParameter(env, "<this>");
                        Intrinsics.checkNotNullParameter(brushId, "brushId");
                        // The action is recorded before being submitted to the render thread. The
                        // prefs are then saved, with the set always reset to "all".
                        env.log("setSelectedBrushId", brushId);
                        RenderThreadHelpers.submit(env, new EnvironmentAction(brushId, 6));
                        BrushSelectionState.setSelectedBrushNameLogParam(act.getViewModel(), brushId);
                        BrushSelectionState.setSelectedBrushSourcePageLogParam(act.getViewModel(), "all");
                        return unit;
                    }
                case 15:
                    {
                        SafeCollector combCtx = (SafeCollector) this.target;
                        int index = (Integer) ownerOrThis;
                        CoroutineContext.Element newElem = (CoroutineContext.Element) otherValue;
                        CoroutineContext.Key key = newElem.getKey();
                        // Compares each element of the emitting context with the one in the
                        // collector's context.
                        CoroutineContext.Element oldElem = combCtx.collectContext.get(key);
                        if (key == Job.Key) {
                            Job lastCoroutine = (Job) oldElem;
                            Job currentCoroutine = (Job) newElem;
                            Job existing = null;
                            // walk up through scope coroutines to the first real parent job
                            while (currentCoroutine != null) {
                                if (currentCoroutine == lastCoroutine || !(currentCoroutine instanceof ScopeCoroutine)) {
                                    existing = currentCoroutine;
                                    break;
                                }
                                ScopeCoroutine safeJob = (ScopeCoroutine) currentCoroutine;
                                ChildHandle parentHandle = (ChildHandle) ParentRegistry.PARENT_HANDLE.get(safeJob);
                                if (parentHandle != null) {
                                    currentCoroutine = parentHandle.getParent();
                                    continue;
                                }
                                currentCoroutine = null;
                            }
                            // A different job means the emission came from another coroutine,
                            // which breaks the flow invariant.
                            if (existing != lastCoroutine) {
                                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + existing + ", expected child of " + lastCoroutine + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                            }
                            // When both jobs are null, the count is left unchanged.
                            if (lastCoroutine != null) {
                                index++;
                            }
                        } else if (newElem != oldElem) {
                            // Integer.MIN_VALUE marks a mismatching element instead of counting
                            // it.
                            index = Integer.MIN_VALUE;
                        } else {
                            index++;
                        }
                        return index;
                    }
                default:
                    {
                        ActivityController layerListFrag = (LayerListFragmentBase) this.target;
                        int fromItem = (Integer) ownerOrThis;
                        int toItem = (Integer) otherValue;
                        // Equal or negative positions are a no-op. Positions must still be below
                        // the layer count, or get throws.
                        if (fromItem != toItem && fromItem >= 0 && toItem >= 0) {
                            Object[] layerIds = new Object[2];
                            List layers = layerListFrag.activity.getDrawingState().layerRows();
                            layerListFrag.logEvent("move_layer");
                            EnvironmentHandler env2 = layerListFrag.getCanvasState();
                            // Layer ids are read from the current list before the move is
                            // submitted, so both ids refer to the layers as they stood when the
                            // move began.
                            String sourceLayer = ((SelectionItem) layers.get(fromItem)).id;
                            layerIds[0] = sourceLayer;
                            String targetLayer = ((SelectionItem) layers.get(toItem)).id;
                            layerIds[1] = targetLayer;
                            Intrinsics.checkNotNullParameter(env2, "<this>");
                            Intrinsics.checkNotNullParameter(sourceLayer, "srcId");
                            Intrinsics.checkNotNullParameter(targetLayer, "dstId");
                            env2.log("moveLayer", layerIds);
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
     * id selects the branch in invoke, the same as in the two-argument constructor.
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
