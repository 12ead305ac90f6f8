package sizing;

/**
 * The size helpers of app.ui.AppUtils under the name app/drawing/DrawingLoader imports (its
 * scaleSize: the brush previews' synchronizer renders at 70% of the canvas).
 */
public abstract class SizeUtils extends app.ui.AppUtils {
}
