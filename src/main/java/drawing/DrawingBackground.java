/*
 * Value holding a color int and a visibility flag, with equality and hashing over both fields. The
 * no-argument constructor gives color -1 and visible true.
 */
package drawing;

public final class DrawingBackground {
    public final int color;
    public final boolean visible;

    public DrawingBackground() {
        this(-1, true);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawingBackground)) {
            return false;
        } else {
            DrawingBackground background = (DrawingBackground) other;
            if (this.color != background.color) {
                return false;
            } else if (this.visible != background.visible) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier combination: color 5 with visible true gives 5*31 + 1231 = 1386,
        // since Boolean.hashCode(true) is 1231.
        return Integer.hashCode(this.color) * 31 + Boolean.hashCode(this.visible);
    }

    @Override
    public String toString() {
        return "DrawingBackground(color=" + this.color + ", isVisible=" + this.visible + ')';
    }

    public DrawingBackground(int color, boolean visible) {
        super();
        this.color = color;
        this.visible = visible;
    }
}
