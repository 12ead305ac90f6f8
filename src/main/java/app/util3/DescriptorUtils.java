/*
 * Geometry and collection helpers. rectForCorner rebuilds a four-point QuadPolygon after one
 * corner of a CornerRect moves to a new location. The two copy functions return read-only
 * snapshots of a list or map, using a smaller shared or singleton form for zero or one element.
 */
package app.util3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import F9.w_2;

import app.geometry.QuadPolygon;
import app.platform.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import geometry.LineSegment;
import geometry.Location;

import polymodel.Corner;
import polymodel.CornerRect;

public abstract class DescriptorUtils {

    // Moves the given corner to the location and recomputes the two adjacent corners so the edges keep their directions
    public static final QuadPolygon rectForCorner(CornerRect cornerRect, Corner corner, Location location) {
        Intrinsics_checks:
        {
            Intrinsics.checkNotNullParameter(cornerRect, "<this>");
            Intrinsics.checkNotNullParameter(corner, "corner");
            Intrinsics.checkNotNullParameter(location, "location");
        }
        // QuadPolygon slots run topLeft, topRight, bottomLeft, bottomRight, judging by where the
        // kept corners go. The moved corner takes slot number ordinal, counting from 0, and the
        // stored corner diagonally opposite is kept. Each of the two remaining slots comes from
        // c_2.t, fed one edge's angle and offset, another edge's angle and location. Only ordinals
        // 0 to 3 are handled; any other throws NoWhenBranchMatchedException.
        int ordinal = corner.ordinal();
        if (ordinal == 0) {
            LineSegment rightEdge = cornerRect.rightEdge();
            Location topRight = com.bumptech.glide.c_2.t(AppUtils.angleOf(rightEdge), rightEdge.offset, AppUtils.angleOf(cornerRect.topEdge()), location);
            LineSegment bottomEdge = cornerRect.bottomEdge();
            return new QuadPolygon(location, topRight, com.bumptech.glide.c_2.t(AppUtils.angleOf(bottomEdge), bottomEdge.offset, AppUtils.angleOf(cornerRect.leftEdge()), location), cornerRect.bottomRight);
        }
        if (ordinal == 1) {
            LineSegment leftEdge = cornerRect.leftEdge();
            Location topLeft = com.bumptech.glide.c_2.t(AppUtils.angleOf(leftEdge), leftEdge.offset, AppUtils.angleOf(cornerRect.topEdge()), location);
            LineSegment bottomEdge = cornerRect.bottomEdge();
            return new QuadPolygon(topLeft, location, cornerRect.bottomLeft, com.bumptech.glide.c_2.t(AppUtils.angleOf(bottomEdge), bottomEdge.offset, AppUtils.angleOf(cornerRect.rightEdge()), location));
        }
        // Here location fills the third slot, and the stored topRight keeps the second.
        if (ordinal == 2) {
            LineSegment topEdge = cornerRect.topEdge();
            Location topLeft = com.bumptech.glide.c_2.t(AppUtils.angleOf(topEdge), topEdge.offset, AppUtils.angleOf(cornerRect.leftEdge()), location);
            Location topRight = cornerRect.topRight;
            LineSegment rightEdge = cornerRect.rightEdge();
            Location bottomRight = com.bumptech.glide.c_2.t(AppUtils.angleOf(rightEdge), rightEdge.offset, AppUtils.angleOf(cornerRect.bottomEdge()), location);
            return new QuadPolygon(topLeft, topRight, location, bottomRight);
        }
        if (ordinal != 3) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Location topLeft = cornerRect.topLeft;
        LineSegment topEdge = cornerRect.topEdge();
        Location topRight = com.bumptech.glide.c_2.t(AppUtils.angleOf(topEdge), topEdge.offset, AppUtils.angleOf(cornerRect.rightEdge()), location);
        LineSegment leftEdge = cornerRect.leftEdge();
        Location bottomLeft = com.bumptech.glide.c_2.t(AppUtils.angleOf(leftEdge), leftEdge.offset, AppUtils.angleOf(cornerRect.bottomEdge()), location);
        return new QuadPolygon(topLeft, topRight, bottomLeft, location);
    }

    public static final List copyAsUnmodifiableList(List list) {
        int size = list.size();
        if (size == 0) {
            // Empty input returns the shared w_2.a and one element returns a singletonList. Larger
            // lists are copied into a new ArrayList, so later changes to the input do not show in
            // the result.
            return w_2.a;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList<>(list));
        }
        return Collections.singletonList(CollectionsKt.first(list));
    }

    public static final Map copyAsUnmodifiableMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size != 1) {
            // The LinkedHashMap copy keeps the input's iteration order. A single entry becomes a
            // singletonMap of its key and value, and an empty map returns the shared emptyMap.
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
