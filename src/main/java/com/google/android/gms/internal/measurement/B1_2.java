package com.google.android.gms.internal.measurement;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; several parts add theirs.
 */
public abstract class B1_2 {

    /**
     * The gallery's premium-access destination (app.gallery.navigation.BackHandledScreen, route GalleryRoute, serial name
     * MainActivityDestination.PremiumAccess): the premium plans, loaded and shown by raed.ui.util.UiUtils.PremiumPlansSheet,
     * whose dismiss is onBack (the screen's pop of the back stack); back runs onBack too, before the plans have loaded.
     */
    public static void f(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, composer, 0, 0);
        raed.ui.util.UiUtils.PremiumPlansSheet(onBack, (runtime.GroupComposer) (Object) composer, 0);
    }

    /** dp to px: the value times the display density. */
    public static float t(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** FirebaseCrashlytics.getInstance(). */
    public static com.google.firebase.crashlytics.FirebaseCrashlytics D() {
        return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
    }

    // The drawing loader's readers of drawing.json (kotlinx JsonObject fields).

    private static kotlinx.serialization.json.JsonPrimitive primitive(Object jsonObject, String key) {
        Object element = ((kotlinx.serialization.json.JsonObject) jsonObject).get(key);
        if (element == null || element instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) element);
    }

    /** The int under key; a missing or non-int value throws. */
    public static int m(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        if (value == null) {
            throw new IllegalArgumentException("Missing \"" + key + "\"");
        }
        return kotlinx.serialization.json.JsonElementKt.getInt(value);
    }

    /** The boolean under key, null when absent. */
    public static Boolean l(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(value);
    }

    /** The float under key, null when absent. */
    public static Float E(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : kotlinx.serialization.json.JsonElementKt.getFloatOrNull(value);
    }

    /** The string under key, null when absent. */
    public static String J(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : value.getContent();
    }

    /**
     * The transformation of an image or text layer: "transformation", the 9 values of its matrix
     * (row by row); identity when absent.
     */
    public static transform.Transformation n(Object jsonObject) {
        transform.Transformation transformation = new transform.Transformation();
        Object element = ((kotlinx.serialization.json.JsonObject) jsonObject).get("transformation");
        if (element instanceof kotlinx.serialization.json.JsonArray) {
            kotlinx.serialization.json.JsonArray array = (kotlinx.serialization.json.JsonArray) element;
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) {
                values[i] = kotlinx.serialization.json.JsonElementKt.getFloat(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(array.get(i)));
            }
            transformation.setValues(values);
        }
        return transformation;
    }

    // ---- the guides' drawing (lines, paths, handle markers and icons on the view) ----

    private static final int GUIDE_GREY = 0xFF606060;

    private static skia.wrapper.Paint2 guidePaint(int style, int color, float widthDp, float alpha) {
        skia.wrapper.Paint2 paint = new skia.wrapper.Paint2();
        paint.enableAntiAlias();
        com.dalnono.skia.core.SkPaintKt.setStyle(style, paint.handle);
        paint.setColor(color);
        paint.setStrokeWidth(t(widthDp));
        paint.setAlpha(alpha);
        return paint;
    }

    /** A guide line from a to b: color (0: the guides' grey) over a white edge, with alpha. */
    public static void y(skia.wrapper.Canvas2 canvas, geometry.Location a, geometry.Location b, int color, float alpha) {
        skia.wrapper.Path2 path = new skia.wrapper.Path2();
        com.dalnono.skia.core.SkPathBuilderKt.moveTo(path.handle, a.x, a.y);
        // A quad with its control in the middle is the straight line.
        com.dalnono.skia.core.SkPathBuilderKt.quadTo(path.handle, (a.x + b.x) / 2, (a.y + b.y) / 2, b.x, b.y);
        strokeGuide(canvas, path, color == 0 ? GUIDE_GREY : color, alpha);
        path.dispose();
    }

    /** A guide line from a to b in color (0: the guides' grey). */
    public static void z(skia.wrapper.Canvas2 canvas, geometry.Location a, geometry.Location b, int color, int defaults) {
        y(canvas, a, b, color, 1f);
    }

    /** A guide outline (the dial's oval frame, the curve) in the guides' grey, with alpha. */
    public static void A(skia.wrapper.Canvas2 canvas, skia.wrapper.Path2 path, float alpha) {
        strokeGuide(canvas, path, GUIDE_GREY, alpha);
    }

    private static void strokeGuide(skia.wrapper.Canvas2 canvas, skia.wrapper.Path2 path, int color, float alpha) {
        skia.wrapper.Paint2 edge = guidePaint(2, 0xFFFFFFFF, 3f, alpha);
        canvas.drawPath(path, edge);
        edge.dispose();
        skia.wrapper.Paint2 line = guidePaint(2, color, 1.5f, alpha);
        canvas.drawPath(path, line);
        line.dispose();
    }

    /** A handle marker at point: a dot of color (0: the guides' grey) in a white ring. */
    public static void w(skia.wrapper.Canvas2 canvas, geometry.Location point, int color, int defaults) {
        skia.wrapper.Paint2 ring = guidePaint(1, 0xFFFFFFFF, 1f, 1f);
        canvas.drawCircle(point.x, point.y, t(8f), ring);
        ring.dispose();
        skia.wrapper.Paint2 dot = guidePaint(1, color == 0 ? GUIDE_GREY : color, 1f, 1f);
        canvas.drawCircle(point.x, point.y, t(6f), dot);
        dot.dispose();
    }

    /** A handle marker at point in color (w is its default-arguments form). */
    public static void v(skia.wrapper.Canvas2 canvas, geometry.Location point, int color) {
        w(canvas, point, color, 0);
    }

    /** A handle's icon at point: ComposeUtils.drawIconWithBorder draws the image that the icon's holder (DispatchHolder kind 27) keeps. */
    public static void x(skia.wrapper.Canvas2 canvas, app.dispatch.DispatchHolder icon, geometry.Location point) {
        app.ui.components.ComposeUtils.drawIconWithBorder(canvas, new icons.IconSpec(icon.secondary), point);
    }

    /** dp to px (an int dp). */
    public static float u(int dp) {
        return t(dp);
    }

    /** DialogFragment.show: the dialog shows in fragmentManager, tagged with its class name. */
    public static void S(androidx.fragment.app.DialogFragment dialog, androidx.fragment.app.FragmentManager fragmentManager) {
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    /**
     * A full-screen ad on activity when the ads rules allow one (the drawing-open rule set), then
     * onDone: app.ui.UiUtils.showAdIfAllowed with ConditionRules.mediumCondition.
     */
    public static void T(android.app.Activity activity, kotlin.jvm.functions.Function0 onDone) {
        app.ui.UiUtils.showAdIfAllowed(activity, ads.fullscreen.ConditionRules.mediumCondition, onDone);
    }

    /** The brush editor's blend mode setting (brusheditor/BrushEditorPanelController.kt BlendModeField). */
    public static void a(String label, app.sketch.editor.BlendMode value, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        brusheditor.BrushEditorPanelControllerKt.BlendModeField(label, value, onChange, modifier, composer, 0);
    }

    /** The brush editor's stroke section (brusheditor/EditorSections.kt StrokeSection). */
    public static void j(app.brush3.StrokeSettings settings, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 close, androidx.compose.runtime.Composer composer, int changed) {
        brusheditor.EditorSectionsKt.StrokeSection(settings, modifier, close, composer, 0);
    }

    /** Icons.Rounded.Delete (material icons, merged here by R8): the selection bar's delete. */
    public static A0.f_2 G() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** Icons.AutoMirrored.Rounded.ArrowBack (material icons, merged here by R8): a destination's back action. */
    public static A0.f_2 C() {
        return (A0.f_2) (Object) androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE);
    }

    /** material-icons' cache of the Filled.PushPin icon (its backing field, built on first use by app.ui.editor.ComposeLambda2). */
    public static A0.f_2 c;

    /** The colour picker's page tabs (colorpicker.ColorPickerPartsKt.PageTabs); onPageChange takes the page. */
    public static void d(altezo.colorpicker.model.ColorPickerPage page, kotlin.jvm.functions.Function1 onPageChange,
            androidx.compose.runtime.Composer composer, int changed) {
        colorpicker.ColorPickerPartsKt.PageTabs(page, onPageChange, composer, 0);
    }

    /** n.sp: a TextUnit of n scaled pixels (packed). */
    public static long I(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /** kotlin-reflect's computeJvmSignature of a function (its special built-in names are keyed by it). */
    public static String r(Object function) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature((kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor) function);
    }

    /**
     * Run after a banner load (SuspendTask 3 and 14). Its body is not in the first commit (app/ads2/ResultContinuation.java,
     * left out, is its frame): it does nothing here.
     */
    public static void Y() {
    }

    /** kotlin-reflect's ClassId.fromString(string, isLocal). */
    public static Ja.b_2 B(String string, boolean isLocal) {
        return (Ja.b_2) (Object) kotlin.reflect.jvm.internal.impl.name.ClassId.Companion.fromString(string, isLocal);
    }

    /**
     * raed.ui.util.UiUtils.RecentColors' grid: the colours in rows of as many 40dp cells as the width holds, the first rows
     * of them (app.sketchbook.ui.CardGridLambda kind 1 in a BoxWithConstraints); a null is an empty cell.
     */
    public static void c(java.util.List colors, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, int rows,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        E.d_2.a(androidx.compose.ui.platform.TestTagKt.testTag(modifier, "recent_colors"), null,
                i0.f_2.b(-1120404165, new app.sketchbook.ui.CardGridLambda(colors, rows, (T9.k) onClick, 1), composer), composer, 0, 2);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.sketchbook.ui.ReinvokeLambda kind 1), which only that body would create: declared so the lambda compiles.
     */
    public static void e(kotlin.jvm.functions.Function0 content, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** Kotlin's SetBuilder.build, with which app/dispatch/DispatchHolder's erasure kind (nothing creates it) ends: the set built. */
    public static sets.TypeSetBuilder p(sets.TypeSetBuilder set) {
        return set;
    }

    /** Pixel.argb (altezo.image.Pixel): the seed colour that altezo/filltool/FindDistances.kt measures distances from. */
    public static int N(altezo.image.Pixel pixel) {
        return pixel.getArgb();
    }
}
