/*
 * Each constructor sets kind and fills the five generic fields with objects whose types depend on
 * that kind. Every method then casts those fields back to the types it expects. A method therefore
 * only works on an instance built by the constructor for its kind, and calling it on another kind
 * fails with a ClassCastException or NullPointerException. No state is shared between instances;
 * the one shared piece is the private sneakyThrow helper.
 */
package app.curve;

import android.graphics.RectF;
import android.util.Size;
import android.view.MotionEvent;

import animation.AnimatedValue;
import animation.AnimatedValues;
import animation.Easings;
import animation.Tween;

import brush.StampLoader;
import brush.TextureLoader;

import brush.tool.core.AppContext;
import brush.tool.core.BrushToolImages;

import app.callbacks.SwitchLambda;

import codec.ExchangeCodec;

import collections.CollectionSizes;
import collections.Lists;
import collections.MutableLists;

import connection.Call;
import connection.Connection;
import connection.ExchangeFinder;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineRunner;

import curvedata.CurveEvent;

import app.delegates.DispatchFunction2;

import drawcontext.DrawContext;
import drawhelpers.DrawContexts;
import drawing.DrawTransform;
import drawscope.CanvasScope;
import drawscope.DrawScopes;

import extensions.ExtensionUtils;

import files.DocumentFileHandle;

import geometry.ContainerSize;
import geometry.Size2;

import hitpath.TextureRegion;
import hover.HoverHandler;

import http.ResponseBuilder;
import http2.ConnectionShutdownException;
import http2.ErrorCode;
import http2.StreamResetException;

import app.image.GpuTextureImage;
import app.image.PixelFormat;

import input.KeyboardController;

import interaction.DragCancel;
import interaction.DragStart;
import interaction.DragStop;
import interaction.Focus;
import interaction.HoverEnter;
import interaction.HoverExit;
import interaction.Interaction;
import interaction.Unfocus;

import io.Streams;

import json.JsonParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lazylayout.NearestRange;

import lerp.LinearLerp;
import lerp.PlanarLerp;

import math.MathUtils;

import node.HitResult;
import node.InnerNode;
import node.NodeDrawScope;
import node.TreeNode;

import pointer.ProducedInput;
import pointerinput.PointerChange;
import pointerinput.PointerChanges;
import pointerinput.PointerNode;

import app.util.common.FloatRange;

import ripple.AlphaResetTask;
import ripple.StateAlphas;
import ripple.StateLayerSpecs;

import serial.Deserializer;

import snapshot.IntState;
import snapshot.States;

import sparse.LongMap;

import app.path.ContextHolder;

import stroke.BrushStrokeData;

import tasks.AlphaAnimationTask;

import text.TextEncodings;

import tint.ColorOps;

import types.Builtins;

import units.PackedOffset;
import units.PackedSize;

import collections.KeyboardQueue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** Holder shared by several small controllers; {@link #kind} tells which one an instance is. */
public final class CurveController {
    /**
     * Fixed by the constructor: 0 index states, 1 pointer hit testing, 2 network exchange, 3 brush
     * preview stroke, 4 interaction alpha, 5 horizontal slider, 6 rectangle pad, 7 the no-argument
     * form, which leaves every other field null or false.
     */
    public final int kind;
    /**
     * Kind 0 holds the first IntState, 1 the TreeNode, 2 the Call, 3 the BrushToolImages, 4 a
     * lambda yielding StateAlphas, 5 the view Size and 6 the RectF.
     */
    public Object _state;
    /**
     * Kind 0 holds the second IntState, 1 the TextureRegion, 2 the ExchangeFinder, 3 the
     * StampLoader and 4 the AnimatedValue alpha. Kinds 5 and 6 hold the callback run when a
     * gesture starts.
     */
    public Object settings;
    /**
     * Kind 0 holds the NearestRange and 1 the HitResult reused for every hit test. Kind 2 holds
     * the codec's connection, 3 the BrushStrokeData, and 4 the interaction whose alpha was last
     * animated. Kinds 5 and 6 hold the end-of-gesture callback.
     */
    public Object lastCommittedItem;
    /**
     * Kind 1 holds the ContextHolder that produces pointer input, 2 the ExchangeCodec, 3 the
     * TextureLoader and 4 the ArrayList of interactions still in progress. Kinds 5 and 6 hold the
     * value callback.
     */
    public Object itemCallback;
    /**
     * Kind 1 uses it as a guard that is true while performAction runs. Kind 2 sets it on any
     * failure. Kind 3 stores the vertical flip, and 4 uses it to make drawStroke clip. Kind 5
     * treats it as the cancelled flag, and 6 sets it while the current gesture does not belong to
     * the rect.
     */
    public boolean isForm;

    public CurveController() {
        this.kind = 7;
    }

    /**
     * Kind 2: a non-null error goes through onFailure before Call.messageDone sees the exchange,
     * so the connection counters are already updated. The method returns whatever messageDone
     * returns.
     */
    public IOException finishExchange(boolean z, boolean z2, IOException iOException) {
        Call call = (Call) this._state;
        if (iOException != null) {
            onFailure(iOException);
        }
        return call.messageDone(this, z2, z, iOException);
    }

    public void onTouch(MotionEvent event) {
        switch (this.kind) {
            case 5: {
                // Kind 5 maps x to a fraction of the view width, clamped to 0..1. For example, x
                // 150 on a 600-wide view sends 0.25, and x -20 sends 0.
                float floatValue = ((Number) FloatRange.coerceIn(0.0F, 1.0F, event.getX() / ((Size) this._state).getWidth()))
                        .floatValue();
                ((SwitchLambda) this.itemCallback).invoke(floatValue);
                return;
            }
            // Kind 6 treats rectF as a two-axis pad and reports both coordinates as fractions.
            default: {
                float x = event.getX();
                RectF rectF = (RectF) this._state;
                // The gesture is the rect's when its down lands inside it (isForm: not the rect's);
                // the start and end callbacks frame it.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // A down outside the rect sets isForm, so every later event of that gesture is
                    // ignored until the next down. A down inside runs the start callback and then
                    // falls through, so its position is sent at once.
                    this.isForm = !rectF.contains(x, event.getY());
                    if (!this.isForm) {
                        ((PlanarLerp) this.settings).invoke();
                    }
                }
                if (this.isForm) {
                    return;
                }
                // Up or cancel ends an owned gesture. isForm returns to true so stray moves are
                // dropped, then the end callback runs; no value is sent for this event.
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    this.isForm = true;
                    ((PlanarLerp) this.lastCommittedItem).invoke();
                    return;
                }
                // x grows left to right and y grows bottom to top, each clamped to 0..1. In a rect
                // from (100,200) to (300,400), a touch at (150,250) sends 0.25 and 0.75.
                float clamp = MathUtils.clamp((x - rectF.left) / rectF.width(), 0.0F, 1.0F);
                float clamp1 = MathUtils.clamp((rectF.bottom - event.getY()) / rectF.height(), 0.0F, 1.0F);
                ((DispatchFunction2) this.itemCallback).invoke(clamp, clamp1);
                return;
            }
        }
    }

    /**
     * Kind 4: draws a circle of radius f in color j, using the current animated alpha from
     * settings. Nothing is drawn while that alpha is 0 or below.
     */
    public void drawStroke(NodeDrawScope scope, float f, long j) {
        CanvasScope canvasScope = scope.canvasScope;
        float floatValue = ((Number) ((AnimatedValue) this.settings).getValue()).floatValue();
        if (floatValue > 0.0f) {
            long b = ColorOps.copyWithAlpha(j, floatValue, 0.0f, 0.0f, 0.0f, 14);
            // When isForm was set at construction, the circle is clipped to the box from the
            // origin to the canvas size. The finally block restores the draw context with the size
            // saved before clipping, even if drawing throws.
            if (this.isForm) {
                float width = PackedSize.width(canvasScope.getSize());
                float height = PackedSize.height(canvasScope.getSize());
                DrawContext drawContext = canvasScope.drawContext;
                long size = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).clipRect(0.0F, 0.0F, width, height, 1);
                    DrawScopes.drawCircle(scope, b, f, 0L, null, 124);
                } finally {
                    DrawContexts.restoreSize(drawContext, size);
                }
                return;
            }
            DrawScopes.drawCircle(scope, b, f, 0L, null, 124);
        }
    }

    /**
     * Kind 4 keeps itemCallback as a stack of interactions still in progress. Hover, focus and
     * drag starts are pushed, and the matching exit, unfocus, stop or cancel removes its start
     * event by reference. Any other Interaction type returns before the animation check.
     */
    public void updateStack(Interaction event, CoroutineRunner coroutineScope) {
        ArrayList list = (ArrayList) this.itemCallback;
        boolean z = event instanceof HoverEnter;
        if (z) {
            list.add(event);
        } else if (event instanceof HoverExit) {
            list.remove(((HoverExit) event).enter);
        } else if (event instanceof Focus) {
            list.add(event);
        } else if (event instanceof Unfocus) {
            list.remove(((Unfocus) event).focus);
        } else if (event instanceof DragStart) {
            list.add(event);
        } else if (event instanceof DragStop) {
            list.remove(((DragStop) event).start);
        } else {
            if (!(event instanceof DragCancel)) {
                return;
            }
            list.remove(((DragCancel) event).start);
        }
        // An animation starts only when the top entry changes. For example, hover then focus then
        // unfocus leaves hover on top again, so alpha animates back to the hovered value. An end
        // event whose start is absent removes nothing and launches nothing when the top is
        // unchanged.
        Interaction last = (Interaction) Lists.lastOrNull(list);
        if (!Intrinsics.areEqual((Interaction) this.lastCommittedItem, last)) {
            if (last != null) {
                StateAlphas alphas = (StateAlphas) ((Function0) (Lambda) this._state).invoke();
                // Alpha comes from last, the newest interaction still in progress.
                float a = last instanceof HoverEnter ? alphas.hovered : last instanceof Focus ? alphas.focused : last instanceof DragStart ? alphas.dragged : 0.0F;
                // Hover uses the default spec, while focus and drag each get a new linear Tween
                // built with 45. Any other top type would animate to alpha 0.
                Tween spec = StateLayerSpecs.defaultSpec;
                if (!(last instanceof HoverEnter)) {
                    if (last instanceof Focus) {
                        spec = new Tween(45, Easings.linear, 2);
                    } else if (last instanceof DragStart) {
                        spec = new Tween(45, Easings.linear, 2);
                    }
                }
                CoroutineLauncher.launch(coroutineScope, null, null, new AlphaAnimationTask(this, a, spec, null, 1), 3);
            } else {
                // With no interaction left, alpha is reset. Leaving a drag uses a linear Tween
                // built with 150, and leaving hover or focus uses the default spec.
                Interaction previous = (Interaction) this.lastCommittedItem;
                Tween spec = StateLayerSpecs.defaultSpec;
                Tween exitSpec = !(previous instanceof HoverEnter) && !(previous instanceof Focus) && previous instanceof DragStart
                        ? new Tween(150, Easings.linear, 2) : spec;
                CoroutineLauncher.launch(coroutineScope, null, null, new AlphaResetTask(this, exitSpec, null, 1), 3);
            }
            // Recorded after the launch, so the next call compares against the interaction now
            // animating.
            this.lastCommittedItem = last;
        }
    }

    /**
     * Kind 1: produces pointer input for the event, hit-tests the node chain, then dispatches
     * through the TextureRegion. It returns bit 1 when dispatch returned true and bit 2 when a
     * moved pointer's change was consumed. A nested call made while one is running returns 0 at
     * once.
     */
    public int performAction(DocumentFileHandle documentFileHandle, HoverHandler hoverHandler, boolean z) {
        boolean z2;
        TextureRegion textureRegion = (TextureRegion) this.settings;
        HitResult hitResult = (HitResult) this.lastCommittedItem;
        if (this.isForm) {
            return 0;
        }
        try {
            // Set before input is produced, so a reentrant performAction or releaseItems during
            // dispatch does nothing. The finally block clears it even when dispatch throws.
            this.isForm = true;
            ProducedInput produced = ((ContextHolder) this.itemCallback).produce(documentFileHandle, hoverHandler);
            LongMap elements = (LongMap) produced.changes;
            int g = elements.size();
            // Hover events are those where no pointer is or was pressed.
            boolean z3 = true;
            // Finds the first pointer that is pressed now or was pressed before. Index -1 means
            // there is none, so the event is a hover and every pointer gets hit-tested.
            int i = 0;
            while (true) {
                if (i >= g) {
                    i = -1;
                    break;
                }
                PointerChange change = (PointerChange) elements.valueAt(i);
                if (change.pressed || change.previousPressed) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                z3 = false;
            }
            int g2 = elements.size();
            for (int i2 = 0; i2 < g2; i2++) {
                PointerChange change = (PointerChange) elements.valueAt(i2);
                // During a press only pointers that just went down are hit-tested, so a drag keeps
                // the targets found at its down.
                if (z3 || PointerChanges.changedToDown(change)) {
                    ((TreeNode) this._state).hitTest(change.position, (HitResult) this.lastCommittedItem, change.type == 1, true);
                    // hitResult is the same object as lastCommittedItem, which hitTest fills. It
                    // is cleared after each path is added, so the next pointer starts from an
                    // empty result.
                    if (!hitResult.isEmpty()) {
                        textureRegion.addPath(change.id, hitResult, PointerChanges.changedToDown(change));
                        hitResult.clear();
                    }
                }
            }
            ((KeyboardController) textureRegion.keyboard).removeDetached();
            boolean u = textureRegion.dispatch(produced, z);
            int g3 = elements.size();
            int i3 = 0;
            while (true) {
                if (i3 >= g3) {
                    z2 = false;
                    break;
                }
                PointerChange change = (PointerChange) elements.valueAt(i3);
                if (!PackedOffset.equal(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                    z2 = true;
                    break;
                }
                i3++;
            }
            // For example, dispatch true plus a consumed move gives 3, and dispatch false with
            // nothing consumed gives 0.
            return (z2 ? 2 : 0) | (u ? 1 : 0);
        } finally {
            this.isForm = false;
        }
    }

    /**
     * Kind 1: drops the pointer data held in itemCallback, cancels every PointerNode queued in the
     * keyboard controller, then empties the queue. It is skipped while performAction runs.
     */
    public void releaseItems() {
        if (this.isForm) {
            return;
        }
        ((LongMap) ((ContextHolder) this.itemCallback).data).clear();
        TextureRegion textureRegion = (TextureRegion) this.settings;
        KeyboardQueue keyboardQueue = (KeyboardQueue) ((KeyboardController) textureRegion.keyboard).queue;
        int i = keyboardQueue.size;
        // The do-while body runs only when the queue holds at least one node, and it visits the
        // first size slots of its content array.
        if (i > 0) {
            Object[] objArr = keyboardQueue.content;
            int i2 = 0;
            do {
                ((PointerNode) objArr[i2]).cancel();
                i2++;
            } while (i2 < i);
        }
        ((KeyboardQueue) ((KeyboardController) textureRegion.keyboard).queue).clear();
    }

    /**
     * Kind 2: reads the response headers from the codec. A non-null builder is tied to this
     * exchange, and null is returned as is. An IOException first goes through onFailure and is
     * then rethrown unchanged.
     */
    public ResponseBuilder findConnection(boolean z) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResponseBuilder builder = ((ExchangeCodec) this.itemCallback).readResponseHeaders(z);
                if (builder == null) {
                    return builder;
                }
                builder.exchange = this;
                return builder;
            } catch (IOException iOException) {
                onFailure(iOException);
                throw iOException;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Marks the exchange as failed in isForm and reports the error to the ExchangeFinder. It then
     * updates the connection's counters while holding the connection's lock.
     */
    public void onFailure(IOException e) {
        this.isForm = true;
        ((ExchangeFinder) this.settings).trackFailure(e);
        Connection connection = ((ExchangeCodec) this.itemCallback).connection();
        Call exchange = (Call) this._state;
        synchronized (connection) {
            // For stream resets, the first refused stream is tolerated. The second and any later
            // refusal stop new exchanges and count a route failure. Any other reset does both at
            // once, except a cancel reset on a call that was already canceled, which changes
            // nothing.
            if (e instanceof StreamResetException) {
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !exchange.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.http2Connection == null || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    Connection.connectFailed(exchange.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    /**
     * Kind 0: a negative i throws before anything is written. Otherwise i goes to the first
     * IntState and to the NearestRange, and i2 goes to the second IntState.
     */
    public void setSize(int i, int i2) {
        if (!(i >= 0.0F)) {
            String s = "Index should be non-negative (" + i + ")";
            throw new IllegalArgumentException(s.toString());
        }
        ((IntState) this._state).setValue(i);
        ((NearestRange) this.lastCommittedItem).update(i);
        ((IntState) this.settings).setValue(i2);
    }

    /**
     * isForm starts true, so moves that come before the first down inside the rect are ignored.
     */
    public CurveController(RectF rectF, PlanarLerp lerp, DispatchFunction2 callback, PlanarLerp dirtyRegionSignal) {
        this.kind = 6;
        this._state = rectF;
        this.settings = lerp;
        this.itemCallback = callback;
        this.lastCommittedItem = dirtyRegionSignal;
        this.isForm = true;
    }

    /**
     * Kind 5: viewSize supplies the width that onTouch divides by. lerp and dirtyRegionSignal are
     * the start and end callbacks, exposed through extra and getLastItem.
     */
    public CurveController(Size viewSize, LinearLerp lerp, SwitchLambda callback, LinearLerp dirtyRegionSignal) {
        this.kind = 5;
        this._state = viewSize;
        this.settings = lerp;
        this.itemCallback = callback;
        this.lastCommittedItem = dirtyRegionSignal;
    }

    /**
     * Kind 3: allocates one preview image and two RGBA8 layer images of itemSize. It then decodes
     * a recorded stroke from an app asset into the parallel arrays of BrushStrokeData.
     */
    public CurveController(ContainerSize itemSize, boolean flipVertical) {
        try {
            this.kind = 3;
            this.isForm = flipVertical;
            PixelFormat format = PixelFormat.RGBA8;
            GpuTextureImage previewImage = new GpuTextureImage(itemSize, null, false, 30);
            GpuTextureImage firstLayer = new GpuTextureImage(itemSize, format, false, 28);
            GpuTextureImage secondLayer = new GpuTextureImage(itemSize, format, false, 28);
            this._state = new BrushToolImages(previewImage, firstLayer, secondLayer);
            this.settings = new StampLoader(flipVertical);
            this.itemCallback = new TextureLoader();
            JsonParser parser = JsonParser.DEFAULT;
            Deserializer deserializer = Builtins.listSerializer(CurveEvent.Companion.serializer());
            // The bytes are read whole and decoded with the default charset. If reading fails, the
            // stream is closed with that error kept; on success it is closed right after.
            InputStream stream = AppContext.getApplication().getAssets().open("brushtool/curve_preview_events.json");
            String s;
            try {
                byte[] bs = Streams.readBytes(stream);
                Charset charset = TextEncodings.defaultCharset;
                s = new String(bs, charset);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ExtensionUtils.closeFinally(stream, e);
                }
            }
            stream.close();
            Iterable iterable = (List) parser.decode(s, deserializer);
            // Recorded positions are scaled from a 2880-wide reference to the item width.
            float f1 = ((Size2) itemSize).width / 2880.0F;
            // Each of the passes below builds one column in event order. x and y are scaled by f1,
            // so on a 1440-wide item an x of 2000 becomes 1000. Pressure, tilt, rotation and time
            // are kept as recorded.
            int capacity = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list.add(Float.valueOf(event.x * f1));
            }
            float[] fs = Lists.toFloatArray(list);
            int capacity1 = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list1 = new ArrayList<>(capacity1);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list1.add(Float.valueOf(event.y * f1));
            }
            float[] fs1 = Lists.toFloatArray(list1);
            int capacity2 = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list2 = new ArrayList<>(capacity2);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list2.add(Float.valueOf(event.pressure));
            }
            float[] fs2 = Lists.toFloatArray(list2);
            int capacity3 = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list3 = new ArrayList<>(capacity3);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list3.add(Float.valueOf(event.tiltX));
            }
            float[] fs3 = Lists.toFloatArray(list3);
            int capacity4 = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list4 = new ArrayList<>(capacity4);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list4.add(Float.valueOf(event.tiltY));
            }
            float[] fs4 = Lists.toFloatArray(list4);
            int capacity5 = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list5 = new ArrayList<>(capacity5);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list5.add(Float.valueOf(event.rotation));
            }
            float[] fs5 = Lists.toFloatArray(list5);
            int capacity6 = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList list6 = new ArrayList<>(capacity6);
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                list6.add(Long.valueOf(event.time));
            }
            long[] ls = Lists.toLongArray(list6);
            // The samples of all events are joined into one flat array in event order.
            ArrayList list7 = new ArrayList<>();
            for (CurveEvent event : (Iterable<CurveEvent>) iterable) {
                MutableLists.addAll(list7, event.samples);
            }
            float[] fs6 = Lists.toFloatArray(list7);
            this.lastCommittedItem = new BrushStrokeData(fs, fs1, fs2, fs3, fs4, fs5, ls, fs6);
        } catch (Throwable undeclared) {
            // Any failure, including an IOException from the asset, propagates unchanged without
            // being declared.
            throw sneakyThrow(undeclared);
        }
    }

    public CurveController(int i, int i2) {
        this.kind = 0;
        this._state = States.intState(i);
        this.settings = States.intState(i2);
        // The same i seeds both the first IntState and the NearestRange, which setSize later
        // updates together.
        this.lastCommittedItem = new NearestRange(i, 90, 200);
    }

    public CurveController(Call call, ExchangeFinder routePlanner, ExchangeCodec connectPool) {
        this.kind = 2;
        this._state = call;
        this.settings = routePlanner;
        this.itemCallback = connectPool;
        // The connection is read from the codec once, here, and cached.
        this.lastCommittedItem = connectPool.connection();
    }

    public CurveController(TreeNode slots) {
        this.kind = 1;
        this._state = slots;
        // The TextureRegion is built on the chain's inner node. The ContextHolder and a fresh
        // HitResult are reused by every performAction call.
        this.settings = new TextureRegion((InnerNode) slots.chain.inner);
        this.itemCallback = new ContextHolder(12);
        this.lastCommittedItem = new HitResult();
    }

    public CurveController(Function0 controller, boolean z) {
        this.kind = 4;
        // z becomes isForm, which drawStroke reads to decide whether to clip. Alpha starts at 0,
        // so nothing is drawn before the first interaction.
        this.isForm = z;
        this._state = (Lambda) controller;
        this.settings = AnimatedValues.create(0.0f);
        this.itemCallback = new ArrayList<>();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** Kind 5: the alpha slider's gesture starts (its start callback). */
    public void extra() {
        ((LinearLerp) this.settings).invoke();
    }

    /** Kind 5: a gesture the slider gave up (more than one pointer, or cancelled) until the next down. */
    public boolean isCanceled() {
        // Kind 5 holds this flag only for callers; onTouch's kind 5 branch neither reads nor sets
        // it.
        return this.isForm;
    }

    public void setCanceled(boolean canceled) {
        this.isForm = canceled;
    }

    /** Kind 5: the callback that ends the gesture, which the slider calls. */
    public LinearLerp getLastItem() {
        return (LinearLerp) this.lastCommittedItem;
    }
}
