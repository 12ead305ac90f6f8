package app.util;

import app.geometry.lines.LineMath;

import geometry.LineSegment;

/** Editor helpers under the names app/util3/FillUtils.adjustSide calls. */
public abstract class EditorHelpers {
    /** The line's direction, as the slope that com.bumptech.glide.c_2.t intersects lines by. */
    public static float angleOf(LineSegment line) {
        return LineMath.angleOf(line);
    }
}
