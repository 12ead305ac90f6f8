/*
 * Holds a start and an end PointF, both created at the origin. equals compares both points, and
 * hashCode is 31 times the start hash plus the end hash.
 */
package gesture;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class Line {
    public final PointF end;
    public final PointF start;

    public Line() {
        PointF pointF = new PointF();
        PointF pointF2 = new PointF();
        this.start = pointF;
        this.end = pointF2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        Line line = (Line)obj;
        if (!Intrinsics.areEqual(this.start, line.start)) {
            return false;
        }
        return Intrinsics.areEqual(this.end, line.end);
    }

    @Override
    public final int hashCode() {
        // Both points are mutable PointF objects, so changing them after construction changes what
        // equals and hashCode return.
        return this.end.hashCode() + this.start.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Line(start=" + this.start + ", end=" + this.end + ')';
    }
}
