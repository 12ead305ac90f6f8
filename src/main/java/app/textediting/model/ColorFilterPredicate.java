/*
 * Predicate over a Location, chosen by index, that first brings the host DrawingState's snapshot
 * up to date and then tests the location against the host's defaultColor through c_2.w.
 */
package app.textediting.model;

import geometry.Location;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorFilterPredicate implements Function1 {
    public final int index;
    public final DrawingState host;

    public ColorFilterPredicate(DrawingState drawingState, int index) {
        this.index = index;
        this.host = drawingState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 returns the negated c_2.w result and any other index returns it as is, so two
        // instances built on the same host split locations into complementary sets.
        switch (this.index) {
            case 0:
                Location location = (Location) p0;
                Intrinsics.checkNotNullParameter(location, "it");
                this.host.refresh();
                return Boolean.valueOf(!com.bumptech.glide.c_2.w(location, this.host.defaultColor));
            default:
                Location location2 = (Location) p0;
                Intrinsics.checkNotNullParameter(location2, "it");
                this.host.refresh();
                return Boolean.valueOf(com.bumptech.glide.c_2.w(location2, this.host.defaultColor));
        }
    }
}
