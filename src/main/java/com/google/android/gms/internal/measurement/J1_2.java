package com.google.android.gms.internal.measurement;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; several parts add theirs.
 */
public abstract class J1_2 {

    /** The colour a theme attribute resolves to, or null when the theme doesn't set it. */
    public static Integer e0(android.content.res.Resources.Theme theme, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // a colour state list: its default colour
        return theme.getResources().getColor(value.resourceId, theme);
    }

    /** The option cards' labelled slider (app/drawing/controls/CardWidgets.kt LabelledSlider). */
    public static void J(float value, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onChange, String label, String valueText, float step, kotlin.jvm.functions.Function0 onChangeFinished, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A value text left at its default (bit 16: the brush editor's texture sliders) shows none.
        app.drawing.controls.CardWidgetsKt.LabelledSlider(value, modifier, onChange, label, (defaults & 16) != 0 ? "" : valueText, step, onChangeFinished, composer, 0, defaults & 64);
    }

    /** The brush editor's taper section (brusheditor/EditorSections.kt TaperSection). */
    public static void K(app.brush3.TaperSettings settings, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 close, androidx.compose.runtime.Composer composer, int changed) {
        brusheditor.EditorSectionsKt.TaperSection(settings, modifier, close, composer, 0);
    }

    /** The rate-us dialog's rating bar (com/dalnono/lantalio/gallery/rateapp/RateAppDialogs.kt RatingBar); it restarts through app/ui/composables/RatingBarLambda. */
    public static void F(int rating, com.dalnono.lantalio.gallery.rateapp.AppRatingBarVariant variant, T9.k onRatingChange, n0.r_2 modifier, int count, app.sessions.coroutines.p_2 composer, int changed) {
        app.sessions.coroutines.p_2 restart = composer.W(1436510871);
        com.dalnono.lantalio.gallery.rateapp.RateAppDialogsKt.RatingBar(rating, variant, onRatingChange, (androidx.compose.ui.Modifier) (Object) modifier, count, restart, 0, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.composables.RatingBarLambda(rating, variant, onRatingChange, modifier, count, changed);
        }
    }

    /** viewModel(modelClass, owner, key = null, factory, extras) (lifecycle-viewmodel-compose): the view model of the owner's store. */
    public static androidx.lifecycle.ViewModel t0(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** The open eyedropper, if any (altezo.eyedropper getEyeDropperExtension). */
    public static altezo.eyedropper.EyeDropperExtension i0(drawing.environment.BaseEnvironment environment) {
        return altezo.eyedropper.EyeDropperExtensionKt.getEyeDropperExtension(environment);
    }

    /** Opens the eyedropper from a colour; the picked colour goes to onColorSelect (altezo.eyedropper activateEyeDropperExtension). */
    public static void X(drawing.environment.BaseEnvironment environment, int previousColor, kotlin.jvm.functions.Function1 onColorSelect) {
        altezo.eyedropper.EyeDropperExtensionKt.activateEyeDropperExtension(environment, previousColor, onColorSelect);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.sketchbook.ui.FlagLambda kind 2), which only that body would create: declared so the lambda compiles.
     */
    public static void M(int changed, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, a0.p_2 composer, boolean flag) {
    }

    /** An alert of a title, a body and two buttons (progressui/GalleryDialogs.kt TextAlertDialog): the trash's restore question. */
    public static void f(String title, String body, String confirmLabel, String dismissLabel, kotlin.jvm.functions.Function0 onDismissRequest,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        progressui.GalleryDialogs.TextAlertDialog(title, body, confirmLabel, dismissLabel, onDismissRequest, onConfirm, onDismiss, composer, 0);
    }

    /** A drawing's panels start from its settings (app.brush.settings.EnvironmentAction 19; the loader's app.ui2.SketchbookUtils.applyPanelState). */
    public static void c0(drawing.environment.DrawingEnvironment environment) {
        app.ui2.SketchbookUtils.applyPanelState(environment);
    }
}
