/*
 * Holds a gradient stop as a location and a colour, with value equality over both fields.
 */
package app.gradient;

import geometry.Edge;

import kotlin.jvm.internal.Intrinsics;

public final class GradientNode {
    public final Edge location = new Edge();
    public int color;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradientNode)) {
            return false;
        }
        GradientNode other = (GradientNode) o;
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        return color == other.color;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the location hash plus the colour, so 7 and 2 give 219.
        // Equal nodes therefore hash alike.
        int i = location.hashCode() * 31;
        return Integer.hashCode(color) + i;
    }

    @Override
    public final String toString() {
        int color = this.color;
        return "GradientNode(location=" + location + ", color=" + color + ")";
    }
}
