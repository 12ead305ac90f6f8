/*
 * Turns each Location it receives into a delta against the Location held in a shared Ref, and
 * passes that delta to the callback. Mode 0 stores each new Location after the call, so deltas run
 * step by step. Any other mode leaves the Ref alone, so every delta is measured from the same
 * point.
 */
package app.gesture2;

import functions.Function1;

import geometry.Location;

import internal.Intrinsics;
import internal.Ref;

import lang.Unit;

import extensions.ExtensionUtils;

public final class PointerEventForwarder implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final Ref previousEvent;

    public PointerEventForwarder(Function1 callback, Ref previousEvent, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.previousEvent = previousEvent;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(location, "it");
                Ref ref = this.previousEvent;
                Object previous = ref.element;
                // The Ref must hold a Location before the first call, otherwise checkNotNull
                // throws.
                Intrinsics.checkNotNull(previous);
                this.callback.invoke(ExtensionUtils.delta(location, (Location) previous));
                // This update comes after the callback, so the callback runs while the Ref still
                // holds the previous point.
                ref.element = location;
                break;
            default:
                Location location2 = (Location) obj;
                Intrinsics.checkNotNullParameter(location2, "it");
                Object previous2 = this.previousEvent.element;
                Intrinsics.checkNotNull(previous2);
                this.callback.invoke(ExtensionUtils.delta(location2, (Location) previous2));
                break;
        }
        return Unit.INSTANCE;
    }
}
