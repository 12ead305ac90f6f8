package sizing;

/**
 * The size helpers of app.ui.AppUtils under the name app/drawing/DrawingLoader imports (its
 * scaleSize: the brush previews' synchronizer renders at 70% of the canvas).
 */
public abstract class SizeUtils extends app.ui.AppUtils {
    /** scaleSize, under the name PerspectiveExtension calls. */
    public static geometry.FloatSize scale(float factor, geometry.ContainerSize size) {
        return scaleSize(factor, size);
    }
}
