package app.curve2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.MotionEvent;

import geometry.ImageTarget;

/**
 * Touch callback for a curve.
 * <p>
 * Kind 0 selects the curve only if the touch position hits one of its points;
 * any other kind selects the curve unconditionally.
 */

public final class CurveTouchListener implements Function1 {
    @Override
    public final Object invoke(Object input) {

        int kind = this.kind;
        // The cast runs before the switch, so every kind requires a MotionEvent input.
        MotionEvent event = (MotionEvent) input;
        switch (kind) {
            case 0: {
                ImageTarget point = new ImageTarget(event.getX(), event.getY());
                CurveHitTester owner = this.owner;
                // A miss sets selected to false, so a tap outside deselects the curve.
                owner.selected = owner.hitTest(point);
                break;
            }
            default:
                owner.selected = true;
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final CurveHitTester owner;
    public CurveTouchListener( CurveHitTester owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
