package extensions;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * App helpers that the shrinker merged into one static holder. Each member says what it stands
 * for; members that are library functions hand on to the library. Several parts add theirs.
 */
public abstract class ExtensionUtils {
    /** Compose's resources(): the Resources of LocalContext, read again when LocalConfiguration changes. */
    public static android.content.res.Resources getResources(androidx.compose.runtime.Composer composer) {
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }


    /** PreferenceManager.getDefaultSharedPreferences. */
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** kotlin.io.closeFinally: closes the stream, keeping cause as the error that is thrown. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // ---- geometry of the guides (dial, line and curve handles) ----

    /** The point moved by (dx, dy). */
    public static geometry.ImageTarget offsetPoint(geometry.Location point, float dx, float dy) {
        return app.util.AppUtils.addOffset(point, dx, dy);
    }

    /** The point turned by radians around center. */
    public static geometry.ImageTarget rotateAround(geometry.Location point, float radians, geometry.Location center) {
        return app.util.AppUtils.rotatePointAround(new geometry.ImageTarget(point.x, point.y), radians, center);
    }

    /** How far a is from b: (a.x - b.x, a.y - b.y) (a drag's step from the last location). */
    public static geometry.ImageTarget delta(geometry.Location a, geometry.Location b) {
        return app.util.AppUtils.subtractPoints(a, b);
    }

    public static float distance(geometry.Location a, geometry.Location b) {
        return app.util.AppUtils.distanceToPoint(a, b);
    }

    /** The middle of a size: (width / 2, height / 2). */
    public static geometry.ImageTarget centerOf(geometry.ContainerSize size) {
        return new geometry.ImageTarget(size.width / 2f, size.height / 2f);
    }

    /** The point at fraction t of the way from start to end (t outside 0..1 goes beyond them). */
    public static geometry.ImageTarget pointAtAngle(geometry.Location start, geometry.Location end, float t) {
        return app.util.AppUtils.lerpPoint(start, end, t);
    }

    /** The point distance away from origin in the direction radians. */
    public static geometry.ImageTarget rotatePoint(geometry.Location origin, float radians, float distance) {
        return app.util.AppUtils.offsetPolar(origin, radians, distance);
    }

    /** The point at fraction t of the way from a to b (the same as pointAtAngle). */
    public static geometry.ImageTarget lerp(geometry.Location a, geometry.Location b, float t) {
        return pointAtAngle(a, b, t);
    }

    /** The point at fraction t of the way from a to b (the same as pointAtAngle). */
    public static geometry.ImageTarget computeMidpoint(geometry.Location a, geometry.Location b, float t) {
        return pointAtAngle(a, b, t);
    }

    /** The point at fraction t of the way from a to b, written into out (no allocation per move). */
    public static void lerpInto(geometry.Location a, geometry.Location b, float t, geometry.MutableLocation out) {
        app.util.AppUtils.lerpPointInto(a, b, t, out);
    }

    /** The foot of the perpendicular from point onto the line through the segment's ends: AppUtils.getPointOnCircle. */
    public static geometry.ImageTarget project(geometry.Location point, app.geometry.Segment line) {
        return app.util.AppUtils.getPointOnCircle(point, app.geometry.lines.LineMath.lineThrough(line.start, line.end));
    }

    // ---- text editing (part "text") ----

    /** The open text editing, if any. */
    public static altezo.textediting.TextEditingExtension getTextEditingExtension(drawing.environment.BaseEnvironment environment) {
        return (altezo.textediting.TextEditingExtension) environment.extensions.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(altezo.textediting.TextEditingExtension.class));
    }

    /**
     * Opens the text editing of the text layer at layerIdx, or of a new one to be inserted there
     * (insertLayer): a new text starts as a new text layer does (its default text and font, smaller on a drawing
     * it would overflow), in the drawing's colour, centred in the drawing. When it closes (its edit committed), onClosed runs,
     * then the editing leaves the extensions and its bounds listeners and text transformation go.
     */
    public static void insertLayer(final drawing.environment.BaseEnvironment environment, int layerIdx, boolean insertLayer, final kotlin.jvm.functions.Function0 onClosed) {
        java.util.List layers = environment.config.drawing.layers;
        final transform.Transformation textTransformation = new transform.Transformation();
        app.textediting.model.TextEditingModel model;
        if (insertLayer) {
            drawing.StudioLayer template = new drawing.StudioLayer(textTransformation);
            model = new app.textediting.model.TextEditingModel(template.text, drawing.environment.DrawingEnvironmentKt.getColor(environment.values) | 0xFF000000, template.font);
            float[] bounds = app.textediting.model.TextBounds.outline(model.text, model.font);
            geometry.ContainerSize size = environment.config.drawing.size;
            // A text larger than the drawing starts smaller, to fit it, as a pasted image larger than the drawing does (app/drawing/EnvironmentAction).
            float fit = Math.min(size.width / (bounds[2] - bounds[0]), size.height / (bounds[3] - bounds[1]));
            if (fit < 1f) {
                model.font.size *= fit;
                bounds = app.textediting.model.TextBounds.outline(model.text, model.font);
            }
            textTransformation.translate(size.width / 2f - (bounds[0] + bounds[2]) / 2f, size.height / 2f - (bounds[1] + bounds[3]) / 2f);
        } else {
            drawing.StudioLayer layer = (drawing.StudioLayer) layers.get(layerIdx);
            model = new app.textediting.model.TextEditingModel(layer.text, layer.color, layer.font.copy(layer.font.size, layer.font.style, layer.font.familyName));
            textTransformation.setValues(layer.transformation.toValues());
        }
        final app.textediting.model.DrawingState viewData = new app.textediting.model.DrawingState(model, textTransformation, environment.transformation);
        // Its close: the first commit's EditorActionThunk kind 3.
        kotlin.jvm.functions.Function0 teardown = new app.drawing.controls.EditorActionThunk(onClosed, environment, viewData, textTransformation, 3);
        final altezo.textediting.TextEditingExtension extension = new altezo.textediting.TextEditingExtension(layerIdx, insertLayer, model, viewData, textTransformation, teardown);
        environment.extensions.add(() -> extension);
    }

    /** A 0..100 value rounded for a "%d%%" label (the perspective card's opacity). */
    public static int formatPercent(float percent) {
        return Math.round(percent);
    }

    /** kotlin.math.roundToInt(Float). */
    public static int roundValue(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlin.math.roundToInt(Double). */
    public static int roundValue(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.sketchbook.ui.SizeLambda kind 2), which only that body would create: declared so the lambda compiles.
     */
    public static void renderContent(n0.r_2 modifier, i0.a_2 content, a0.p_2 composer, int changed) {
    }

    /** A format's row of the export picker (app.ui.composables.PlainComposables.FormatOption). */
    public static void formatOption(com.dalnono.lantalio.gallery.model.ExportFormat format, boolean selected, kotlin.jvm.functions.Function0 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        app.ui.composables.PlainComposables.FormatOption(format, selected, onSelect, composer, changed);
    }

    /** The picker's Cancel and OK buttons: the first commit's UiHelpers.DialogButtons, OK always enabled. */
    public static void dialogButtons(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        app.util2.UiHelpers.DialogButtons(a.a_2.W(com.dalnono.sketchbook.R.string.button_ok, composer), true, (T9.a_2) onConfirm, (T9.a_2) onDismiss,
                (a0.p_2) composer, 0);
    }

    /**
     * A confirm dialog whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.composables.ActionPairLambda kind 5), which only that body would create: declared so the lambda compiles.
     */
    public static void ConfirmDialog(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The boxing of a point for a function that takes it (the Kotlin build's inline Location); here the point itself. */
    public static Object wrap(geometry.Location point) {
        return point;
    }

    /** Kotlin's roundToInt, under the name app/eyedropper calls. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** A whole-pixel offset as a point (app/eyedropper/EyeDropperViewData's start). */
    public static geometry.ImageTarget toLocation(geometry.Offset offset) {
        return new geometry.ImageTarget(offset.x, offset.y);
    }

    /** The perspective card's expand toggle, under the name app/ui/perspective/PerspectiveOptionsCard calls (widgets.ExtensionUtils.ExpandToggle). */
    public static void Switch(boolean expanded, kotlin.jvm.functions.Function0 onToggle, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        widgets.ExtensionUtils.ExpandToggle(expanded, onToggle, composer, changed, defaults);
    }
}
