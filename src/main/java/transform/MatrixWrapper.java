package transform;

import geometry.ImageTarget;
import geometry.Location;

/**
 * Maps view points (touches, the loupe's centre) back into drawing coordinates through the inverse
 * of a transformation, read at each call so it follows the transformation's changes. The forward
 * direction is the transformation itself (transformation.mapPoints).
 */
public final class MatrixWrapper {
    public final Transformation transformation;
    /** The same transformation, under the name some callers read. */
    public final Transformation source;
    /** Scratch (x, y) pair for callers that map through the matrix themselves. */
    public final float[] points = new float[2];

    public MatrixWrapper(Transformation transformation) {
        this.transformation = transformation;
        this.source = transformation;
    }

    /** The view point in drawing coordinates. */
    public ImageTarget mapPoint(Location point) {
        float[] m = transformation.getValues();
        // Inverse of the 3x3 matrix by its adjugate.
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        float c00 = e * i - f * h, c01 = c * h - b * i, c02 = b * f - c * e;
        float c10 = f * g - d * i, c11 = a * i - c * g, c12 = c * d - a * f;
        float c20 = d * h - e * g, c21 = b * g - a * h, c22 = a * e - b * d;
        float det = a * c00 + b * c10 + c * c20;
        float x = point.x, y = point.y;
        float nx = c00 * x + c01 * y + c02;
        float ny = c10 * x + c11 * y + c12;
        float nw = c20 * x + c21 * y + c22;
        if (det == 0f || nw == 0f) {
            return new ImageTarget(x, y);
        }
        return new ImageTarget(nx / nw, ny / nw);
    }

    public ImageTarget map(Location point) {
        return mapPoint(point);
    }

    public ImageTarget transform(Location point) {
        return mapPoint(point);
    }

    public ImageTarget toImage(Location point) {
        return mapPoint(point);
    }

    /** The point, a drawing point, moved in place to the view (the forward direction; app/fill/NodeLayout). */
    public void mapPoint(geometry.Edge point) {
        points[0] = point.x;
        points[1] = point.y;
        transformation.mapPoints(points);
        point.x = points[0];
        point.y = points[1];
    }

    /** transformation, under the name LayerTransformationExtension reads. */
    public final Transformation getDrawing() {
        return transformation;
    }
}
