/*
 * Holds four corner Locations of a quadrilateral and converts between them, an Android RectF and a
 * flat eight-float array. The array form stores corners clockwise (top-left, top-right,
 * bottom-right, bottom-left), while the fields and the main constructor order them top-left,
 * top-right, bottom-left, bottom-right. The array constructor and toFloatArray both apply that
 * reordering, so a polygon sent through toFloatArray and back keeps each corner in its field.
 * Equality and hashing compare all four corners by their own equals and hashCode.
 */
package app.geometry;

import geometry.ImageTarget;
import geometry.Location;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

public final class QuadPolygon {

    public final Location topLeft;
    public final Location topRight;
    public final Location bottomLeft;
    public final Location bottomRight;

    public QuadPolygon(Location topLeft, Location topRight, Location bottomLeft, Location bottomRight) {
        Intrinsics.checkNotNullParameter(topLeft, "topLeft");
        Intrinsics.checkNotNullParameter(topRight, "topRight");
        Intrinsics.checkNotNullParameter(bottomLeft, "bottomLeft");
        Intrinsics.checkNotNullParameter(bottomRight, "bottomRight");

        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public QuadPolygon(RectF rect) {
        // Example: RectF(10, 20, 30, 40) gives topLeft (10,20), topRight (30,20), bottomLeft
        // (10,40), bottomRight (30,40), each as an ImageTarget.
        this(new ImageTarget(rect.left,rect.top),new ImageTarget(rect.right,rect.top),
                new ImageTarget(rect.left,rect.bottom), new ImageTarget(rect.right,rect.bottom));
    }


    // Array order: topLeft, topRight, bottomRight, bottomLeft
    public QuadPolygon(float[] polygon) {
        // Indices 6,7 go to the bottomLeft parameter and 4,5 to bottomRight because the array
        // keeps bottom-right before bottom-left. Arrays shorter than eight throw
        // ArrayIndexOutOfBoundsException; extra elements are ignored.
        this(new ImageTarget(polygon[0],polygon[1]),
                new ImageTarget(polygon[2],polygon[3]),
                new ImageTarget(polygon[6],polygon[7]),
                new ImageTarget(polygon[4],polygon[5]));
    }


    /**
     * Writes in the same clockwise order the array constructor reads, e.g. corners TL(0,0),
     * TR(4,0), BR(4,3), BL(0,3) give [0,0,4,0,4,3,0,3]. A new array is built on each call.
     */
    public final float[] toFloatArray() {
        float[] mappedPolygon = new float[8];

        float topLeftX = this.topLeft.getX();
        float topLeftY = this.topLeft.getY();
        float topRightX = this.topRight.getX();
        float topRightY = this.topRight.getY();
        float bottomRightX = this.bottomRight.getX();
        float bottomRightY = this.bottomRight.getY();
        float bottomLeftX = this.bottomLeft.getX();
        float bottomLeftY = this.bottomLeft.getY();

        mappedPolygon[0] = topLeftX;
        mappedPolygon[1] = topLeftY;
        mappedPolygon[2] = topRightX;
        mappedPolygon[3] = topRightY;
        mappedPolygon[4] = bottomRightX;
        mappedPolygon[5] = bottomRightY;
        mappedPolygon[6] = bottomLeftX;
        mappedPolygon[7] = bottomLeftY;

        return mappedPolygon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadPolygon)) return false;
        QuadPolygon that = (QuadPolygon) o;
        if (!Intrinsics.areEqual(this.topLeft, that.topLeft)) return false;
        if (!Intrinsics.areEqual(this.topRight, that.topRight)) return false;
        if (!Intrinsics.areEqual(this.bottomLeft, that.bottomLeft)) return false;
        if (!Intrinsics.areEqual(this.bottomRight, that.bottomRight)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the corners in field order, matching the field-by-field checks in equals so equal
        // polygons hash equally.
        int result = this.topLeft.hashCode();
        result = 31 * result + this.topRight.hashCode();
        result = 31 * result + this.bottomLeft.hashCode();
        return 31 * result + this.bottomRight.hashCode();
    }

    public String toString() {
        return "QuadPolygon(topLeft=" + this.topLeft + ", topRight=" + this.topRight
                + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }

    // The names LayerTransformationExtension reads the corners by.
    public final Location getX1() {
        // These accessors return whole corner Locations, not single coordinates: getX1 top-left,
        // getY1 top-right, getX2 bottom-left, getY2 bottom-right.
        return topLeft;
    }

    public final Location getY1() {
        return topRight;
    }

    public final Location getX2() {
        return bottomLeft;
    }

    public final Location getY2() {
        return bottomRight;
    }
}
