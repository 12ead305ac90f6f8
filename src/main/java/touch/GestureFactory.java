package touch;

import android.view.MotionEvent;

import app.gesture2.CallbackGestureHandler;
import app.gesture2.GestureHandler;
import com.google.android.gms.internal.measurement.B1_2;
import geometry.ImageTarget;
import geometry.Location;
import gesture.DragGestureDetector;
import gesture.LineGestureTracker;
import gesture.LongPressDetector;
import gesture.RotationGestureDetector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The gestures of the guides' handles, as touch handlers (the one a guide picks on down gets the
 * whole gesture). The $default forms are the Kotlin default-argument calls of the guides' code:
 * only the callbacks they pass are used.
 */
public final class GestureFactory {
    private GestureFactory() {
    }

    private static final Function0 NOTHING = () -> Unit.INSTANCE;

    /**
     * Dragging a handle along the line from center through handle: onDrag gets the fraction of that
     * line the finger is at (its projection) and the finger's point, on every move and at the end.
     */
    public static GestureHandler dragGesture(Location center, ImageTarget handle, Function2 onDrag) {
        LineGestureTracker tracker = new LineGestureTracker(center, handle, point -> Boolean.TRUE, point -> null, onDrag::invoke, onDrag::invoke, () -> Unit.INSTANCE, 0f);
        return handler(tracker::handleTouch);
    }

    /**
     * Dragging (the guides' points): taken only when accept, if given, says yes to the down point;
     * onStart, when given, gets the down point, onMove each point the finger moves to, onEnd (onMove
     * when not given) the last one, and onCancel, when given, hears a cancelled drag.
     */
    public static GestureHandler tapGesture$default(Function1 accept, Function1 onStart, Function1 onMove, Function1 onEnd, Function0 onCancel, int defaults) {
        DragGestureDetector detector = new DragGestureDetector(accept != null ? accept::invoke : point -> Boolean.TRUE,
                onStart != null ? onStart::invoke : point -> Unit.INSTANCE, onMove::invoke, onEnd != null ? onEnd::invoke : onMove::invoke,
                onCancel != null ? onCancel::invoke : () -> Unit.INSTANCE, 0f);
        return handler(detector::handleTouch);
    }

    /** Turning around center, taken only when accept, if given, says yes to the down point: onRotate gets each step's angle in degrees (clockwise on screen). */
    public static GestureHandler pressGesture$default(Location center, Function1 accept, Function1 onRotate, int defaults) {
        return rotationWhen(center, accept != null ? accept : point -> Boolean.TRUE, onRotate);
    }

    /** A tap (a short touch that does not move): onTap gets its point, as an ImageTarget (the dial's close, SwitchLambda 19, takes one). */
    public static GestureHandler longPressGesture(Function1 onTap) {
        LongPressDetector detector = new LongPressDetector(B1_2.t(16f), point -> onTap.invoke(new ImageTarget(((Location) point).x, ((Location) point).y)));
        return handler(detector::handleTouch);
    }

    /**
     * Dragging, taken only when accept says yes to the down point: onStart gets the down point,
     * onMove each point the finger moves to (and the last one).
     */
    public static GestureHandler dragWhen(Function1 accept, Function1 onStart, Function1 onMove) {
        DragGestureDetector detector = new DragGestureDetector(accept::invoke, onStart::invoke, onMove::invoke, onMove::invoke, () -> Unit.INSTANCE, 0f);
        return handler(detector::handleTouch);
    }

    /** Turning around center, taken only when accept says yes to the down point (no start, end or cancel callback). */
    public static GestureHandler rotationWhen(Location center, Function1 accept, Function1 onRotate) {
        RotationGestureDetector detector = new RotationGestureDetector(center, null, onRotate, null, null, accept, 2 | 8 | 0x10);
        return handler(detector::handleTouch);
    }

    /**
     * Moving something with the finger (the text editing's move), taken only when accept says yes
     * to the down point: onMove gets each step, from the last point to the new one (view pixels).
     */
    public static GestureHandler vertical(Function1 accept, Function1 onMove, int defaults) {
        // Bit 0 of defaults: no accept given (the guides' move icons), every down point is taken.
        Function1 acceptDown = (defaults & 1) != 0 ? point -> Boolean.TRUE : accept;
        Location[] last = new Location[1];
        Function1 start = point -> {
            last[0] = (Location) point;
            return Unit.INSTANCE;
        };
        Function1 move = point -> {
            Location next = (Location) point;
            ImageTarget step = new ImageTarget(next.x - last[0].x, next.y - last[0].y);
            last[0] = next;
            onMove.invoke(step);
            return Unit.INSTANCE;
        };
        return dragWhen(acceptDown, start, move);
    }

    /**
     * Scaling around center with one finger (the text editing's handle), taken only when accept says
     * yes to the down point: onScale gets each step's factor, the finger's distance from center over
     * its last distance.
     */
    public static GestureHandler horizontal(Location center, Function1 accept, Function1 onScale, int defaults) {
        float[] lastDistance = new float[1];
        Function1 start = point -> {
            lastDistance[0] = distance(center, (Location) point);
            return Unit.INSTANCE;
        };
        Function1 move = point -> {
            float next = distance(center, (Location) point);
            if (lastDistance[0] > 0f && next > 0f) {
                onScale.invoke(next / lastDistance[0]);
                lastDistance[0] = next;
            }
            return Unit.INSTANCE;
        };
        return dragWhen(accept, start, move);
    }

    /** A tap: onTap gets its point, as an ImageTarget (the text's tap, SwitchLambda 15, takes one). */
    public static GestureHandler tap(Function1 onTap) {
        return longPressGesture(onTap);
    }

    static float distance(Location a, Location b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    /** A gesture detector as a touch handler: every event goes to it (CallbackGestureHandler's mode 1). */
    static GestureHandler handler(java.util.function.Consumer<MotionEvent> detector) {
        return new CallbackGestureHandler(event -> {
            detector.accept((MotionEvent) event);
            return Unit.INSTANCE;
        }, NOTHING);
    }

    // The names PerspectiveExtension builds its handlers by.
    public static GestureHandler createDragHandler(Function1 accept, Function1 onStart, Function1 onMove, Function1 onEnd, Function0 onCancel, int defaults) {
        return tapGesture$default(accept, onStart, onMove, onEnd, onCancel, defaults);
    }

    public static GestureHandler createTapHandler(Function1 onTap) {
        return longPressGesture(onTap);
    }

    public static GestureHandler createRotationHandler(Location center, Function1 accept, Function1 onRotate, int defaults) {
        return pressGesture$default(center, accept, onRotate, defaults);
    }

    /** Whether two screen points are within touch reach of each other (c_2.w). */
    public static boolean isNear(Location a, Location b) {
        return com.bumptech.glide.c_2.w(a, b);
    }
}
