package common;

import app.gesture2.StrokeListener;

import drawing.SingleTouchEvent;

import geometry.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stroke listener of a gesture that only follows one touch point: every sample moves the point
 * (onMove) and the last one also takes it (onPick). A cancelled gesture takes nothing. Kind 6 is the
 * layout the eyedropper builds.
 */
public final class DocumentFileHandle implements StrokeListener {
    public final int kind;
    public final Function1<Location, Unit> onMove;
    public final Function1<Location, Unit> onPick;
    public boolean finished;

    public DocumentFileHandle(int kind, Function1<Location, Unit> onMove, Function1<Location, Unit> onPick, boolean finished) {
        this.kind = kind;
        this.onMove = onMove;
        this.onPick = onPick;
        this.finished = finished;
    }

    @Override
    public void onStart(SingleTouchEvent event) {
        onMove.invoke(new Location(event.x, event.y));
    }

    @Override
    public void onSegment(SingleTouchEvent event) {
        onMove.invoke(new Location(event.x, event.y));
    }

    @Override
    public void onFinish(SingleTouchEvent event) {
        finished = true;
        onPick.invoke(new Location(event.x, event.y));
    }

    @Override
    public void cancel() {
    }
}
