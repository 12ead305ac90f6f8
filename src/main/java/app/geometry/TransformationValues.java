/*
 * Immutable record of five floats, dx, dy, sx, sy and degrees, with field-wise equality, hashing
 * and a readable text form. withTranslation derives a copy in which only dx and dy change.
 */
package app.geometry;

public final class TransformationValues {
    public final float dx;
    public final float dy;
    public final float sx;
    public final float sy;
    public final float degrees;

    public TransformationValues(float dx, float dy, float sx, float sy, float degrees) {
        this.dx = dx;
        this.dy = dy;
        this.sx = sx;
        this.sy = sy;
        this.degrees = degrees;
    }

    /**
     * The given dx and dy replace the old ones rather than adding to them: values with dx=5 and
     * dy=1 passed with 2 and 3 give dx=2, dy=3, with sx, sy and degrees copied. values must be
     * non-null.
     */
    public static TransformationValues withTranslation(TransformationValues values, float dx, float dy){
        float dx_ = dx;
        float dy_ = dy;
        float sx_ = values.sx;
        float sy_ = values.sy;
        float degrees_ = values.degrees;

        return new TransformationValues(dx_,dy_,sx_,sy_,degrees_);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransformationValues)) return false;
        TransformationValues that = (TransformationValues) o;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f, which
        // keeps equals consistent with Float.hashCode below.
        if (Float.compare(this.dx, that.dx) != 0) return false;
        if (Float.compare(this.dy, that.dy) != 0) return false;
        if (Float.compare(this.sx, that.sx) != 0) return false;
        if (Float.compare(this.sy, that.sy) != 0) return false;
        return Float.compare(this.degrees, that.degrees) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.dx);
        result = 31 * result + Float.hashCode(this.dy);
        result = 31 * result + Float.hashCode(this.sx);
        result = 31 * result + Float.hashCode(this.sy);
        return 31 * result + Float.hashCode(this.degrees);
    }


    public String toString() {
        return "TransformationValues(dx=" + this.dx + ", dy=" + this.dy
                + ", sx=" + this.sx + ", sy=" + this.sy + ", degrees=" + this.degrees + ")";
    }

}
