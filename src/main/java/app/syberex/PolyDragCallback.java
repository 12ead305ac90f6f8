/*
 * Adapts a gesture tracker's two-argument callback to PolyReformController. The first argument is
 * cast to a Float and becomes updateDrag's delta, and the second is cast to a Location. kind picks
 * between a plain update and an update followed by commit.
 */
package app.syberex;

import geometry.Location;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PolyDragCallback implements Function2 {
    public final int kind;
    public final PolyReformController owner;

    public PolyDragCallback(PolyReformController polyReformController, int id) {
        this.kind = id;
        this.owner = polyReformController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.kind;
        float angle = (Float) obj;
        Location location = (Location) obj2;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(location, "location");
                this.owner.updateDrag(angle, location);
                return Unit.INSTANCE;
            // Any kind other than 0 applies the update and then commits. The controller creates
            // this callback with kind 1.
            default:
                Intrinsics.checkNotNullParameter(location, "location");
                PolyReformController controller = this.owner;
                controller.updateDrag(angle, location);
                controller.commit();
                return Unit.INSTANCE;
        }
    }
}
