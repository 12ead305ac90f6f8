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

    /** The option cards' labelled slider (app/drawing/controls/CardWidgets.kt labeledSlider). */
    public static void J(float value, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onChange, String label, String valueText, float step, kotlin.jvm.functions.Function0 onChangeFinished, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.drawing.controls.CardWidgetsKt.labeledSlider(value, modifier, onChange, label, valueText, step, onChangeFinished, composer, changed, defaults);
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

    /** An alert of a title, a body and two buttons (progressui/GalleryDialogs.kt TextAlertDialog): the trash's restore question; it restarts through app/ui/components/DialogContentLambda. */
    public static void f(String title, String body, String confirmLabel, String dismissLabel, kotlin.jvm.functions.Function0 onDismissRequest,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1207364830);
        progressui.GalleryDialogs.TextAlertDialog(title, body, confirmLabel, dismissLabel, onDismissRequest, onConfirm, onDismiss, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.components.DialogContentLambda(title, body, confirmLabel, dismissLabel, (app.functions.Action0) onDismissRequest,
                    (app.functions.Action0) onConfirm, (app.functions.Action0) onDismiss, changed));
        }
    }

    /** The watch-ad-or-subscribe panel's body (app.rewardads WatchAdOrSubscribeContent); app.ui.premium.PremiumContentLambda puts it in its rounded surface. */
    public static void L(n0.r_2 modifier, T9.a_2 onWatchAd, T9.a_2 onSubscribe, boolean loading, app.sessions.coroutines.p_2 composer, int changed) {
        app.rewardads.RewardAdPanelKt.WatchAdOrSubscribeContent((androidx.compose.ui.Modifier) (Object) modifier, onWatchAd, onSubscribe, loading, composer, 0);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.premium.ToggleLambda), which only that body would create: declared so the lambda compiles.
     */
    public static void N(T9.a_2 content, boolean enabled, app.sessions.coroutines.p_2 composer, int changed) {
    }

    /** Kind 13 of app/billing/RunnableTask (the emoji font load, which nothing in the program starts) hands the loaded metadata here. */
    public void r0(Object metadata) {
        throw new UnsupportedOperationException("r0");
    }

    /** Kind 13 of app/billing/RunnableTask hands a failed emoji font load here. */
    public void q0(Throwable failure) {
        throw new UnsupportedOperationException("q0");
    }

    /** The app's dialog over content (ComposeUtils.renderPositiveDialog's; a.a_2.d in its second version, UiHelpers.ListDialog). */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, float size,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        a.a_2.d(onDismissRequest, modifier, size, content, composer, changed);
    }

    /** androidx.compose.ui.window.Dialog(onDismissRequest, properties, content) with its default mask, merged into this holder. */
    public static void c(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, mask);
    }

    /** A drawing's panels start from its settings (app.brush.settings.EnvironmentAction 19; the loader's app.ui2.SketchbookUtils.applyPanelState). */
    public static void c0(drawing.environment.DrawingEnvironment environment) {
        app.ui2.SketchbookUtils.applyPanelState(environment);
    }

    /** kotlin-reflect's getExtensionOrNull: the message's value of extension, or null when it has none. */
    public static Object F(kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage proto,
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension extension) {
        return kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt.getExtensionOrNull(proto, extension);
    }

    /** The centre of a quad (the mean of its corners): the selection's and the layer transform's rotation centre. */
    public static geometry.Location m(app.geometry.QuadPolygon polygon) {
        return new geometry.Location((polygon.topLeft.x + polygon.topRight.x + polygon.bottomLeft.x + polygon.bottomRight.x) / 4f,
                (polygon.topLeft.y + polygon.topRight.y + polygon.bottomLeft.y + polygon.bottomRight.y) / 4f);
    }
}
