/*
 * Maps anchor keys to float positions and answers nearest-anchor queries by scanning all entries
 * in the map's iteration order. findClosestAnchor uses absolute distance,
 * findClosestAnchorInDirection counts only anchors at or beyond the position on the requested
 * side, and positionOf returns NaN for unknown keys.
 */
package ui.anchors;

import app.intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map anchors) {
        this.anchors = anchors;
    }

    public final Object findClosestAnchor(float position) {
        Object next;
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        // An empty map yields null, and a single entry is returned without computing any distance.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                float abs = Math.abs(position - floatValue);
                do {
                    Object next2 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float abs2 = Math.abs(position - floatValue2);
                    // Strict comparison keeps the earlier entry on ties. Example: anchors A=0 and
                    // B=100 at position 30 give distances 30 and 70, so A wins; at 50 both
                    // distances are 50 and A is kept.
                    if (Float.compare(abs, abs2) > 0) {
                        next = next2;
                        abs = abs2;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final Object findClosestAnchorInDirection(float position, boolean positiveDirection) {
        Object next;
        float distance;
        Map map = this.anchors;
        Iterator it = ((Iterable) map.entrySet()).iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                if (positiveDirection) {
                    // Example: position 30 moving in the positive direction gives A=0 a distance
                    // of -30, pushed to infinity, and B=100 a distance of 70, so B is chosen.
                    distance = floatValue - position;
                } else {
                    distance = position - floatValue;
                }
                // Anchors lying in the other direction never win.
                if (distance < 0.0f) {
                    distance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float nextDistance = positiveDirection ? floatValue2 - position : position - floatValue2;
                    if (nextDistance < 0.0f) {
                        nextDistance = Float.POSITIVE_INFINITY;
                    }
                    // If every anchor lies on the other side, all distances are infinite, compare
                    // returns 0, and the first entry in iteration order is returned.
                    if (Float.compare(distance, nextDistance) > 0) {
                        next = next2;
                        distance = nextDistance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float positionOf(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        if (f != null) {
            return f.floatValue();
        }
        // A key with no anchor yields NaN, so callers must test the result with Float.isNaN, since
        // NaN never equals itself.
        return Float.NaN;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        return Intrinsics.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors);
    }

    public final int hashCode() {
        // Uses only the anchors map, the same field equals compares.
        return this.anchors.hashCode() * 31;
    }

    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
