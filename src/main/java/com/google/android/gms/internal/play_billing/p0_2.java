package com.google.android.gms.internal.play_billing;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; members that are library functions hand on to the library.
 */
public abstract class p0_2 {

    /** kotlin.lazy(initializer): the value is computed once, on the first getValue(). */
    public static kotlin.Lazy R(Function0 initializer) {
        final kotlin.Lazy lazy = LazyKt.lazy(initializer);
        return new kotlin.Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** kotlin.lazy(mode, initializer). */
    public static kotlin.Lazy Q(E9.i_2 mode, Function0 initializer) {
        return LazyKt.lazy((kotlin.LazyThreadSafetyMode) (Object) mode, initializer);
    }

    /** The Skia GPU context of the render thread (EnvironmentAccessors.gpuContext). */
    public static gpu.GrDirectContext H() {
        return EnvironmentAccessors.gpuContext();
    }

    /** The EGL context and window surface of the render thread (EnvironmentAccessors.surfaceManager). */
    public static app.gl.EglWindowSurface G() {
        return EnvironmentAccessors.surfaceManager();
    }

    /** A drawing setting stored under key (EnvironmentAccessors.configProperty). */
    public static com.google.android.gms.internal.measurement.q0_2 w(String key, Object defaultValue, kotlinx.serialization.KSerializer serializer) {
        return EnvironmentAccessors.configProperty(key, defaultValue, serializer);
    }

    /** The open fill tool, if any. */
    public static altezo.fill.FillExtension I(drawing.environment.BaseEnvironment environment) {
        return (altezo.fill.FillExtension) environment.extensions.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(altezo.fill.FillExtension.class));
    }

    /** The open perspective guide, if any. */
    public static altezo.perspective.PerspectiveExtension K(drawing.environment.BaseEnvironment environment) {
        return (altezo.perspective.PerspectiveExtension) environment.extensions.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(altezo.perspective.PerspectiveExtension.class));
    }

    /** The brush editor's wet-mix section (brusheditor/EditorSections.kt WetMixSection). */
    public static void m(app.brush3.WetMixSettings settings, androidx.compose.ui.Modifier modifier, Function0 close, androidx.compose.runtime.Composer composer, int changed) {
        brusheditor.EditorSectionsKt.WetMixSection(settings, modifier, close, composer, 0);
    }

    /** The backdrop behind a stamp's preview (app.ui.composables.PlainComposables.StampBackdrop). */
    public static void l(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.composables.PlainComposables.StampBackdrop(modifier, composer, changed);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.composables.MultiLambda kind 0), which only that body would create: declared so the lambda compiles.
     */
    public static void c(androidx.compose.ui.Modifier modifier, Function0 action, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The index of the first of handles near location (a touch on it), or null (ActionLambda kind 3). */
    public static Integer s(java.util.List handles, geometry.Location location) {
        for (int i = 0; i < handles.size(); i++) {
            if (com.bumptech.glide.c_2.w(location, (geometry.Location) handles.get(i))) {
                return i;
            }
        }
        return null;
    }

    /**
     * The trash's question before deleting for good (progressui/GalleryDialogs.kt DeleteForeverDialog), as raed.ui.util.UiUtils.GalleryScreen
     * shows it; its restart lambda is app.ui.composables.ActionPairLambda kind 4.
     */
    public static void d(Function0 onConfirm, Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1526310146);
        progressui.GalleryDialogs.DeleteForeverDialog(onConfirm, onDismiss, restart, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.composables.ActionPairLambda((T9.a_2) onConfirm, (T9.a_2) onDismiss, changed, 4));
        }
    }

    /**
     * Composables of two actions whose bodies are not in the first commit, called only by their own restart lambda
     * (app.ui.composables.ActionPairLambda kinds 1, 2 and 3), which only those bodies would create: declared so the lambda compiles.
     */
    public static void j(Function0 first, Function0 second, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void b(Function0 first, Function0 second, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void g(Function0 first, Function0 second, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The emoji metadata list read from a font file (kind 13 of app/billing/RunnableTask, which nothing in the program starts). */
    public static Object X(java.nio.ByteBuffer buffer) {
        throw new UnsupportedOperationException("X");
    }

    /**
     * The bitmap dialog's item sheet (ComposeUtils.renderItemSheet shows it for the selected item: the item, a way back to the
     * picker, and the three actions). A composable whose body is not in the first commit (found nowhere under another name), called
     * only by that dialog, which nothing opens: declared so ComposeUtils compiles.
     */
    public static void a(bitmapstate.SelectedItem item, bitmapstate.ItemSource source, androidx.compose.ui.Modifier modifier,
            app.function.NullaryFunction onBack, app.function.NullaryFunction primaryAction, app.function.NullaryFunction secondaryAction,
            app.function.NullaryFunction tertiaryAction, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** kotlin-reflect's makeNotNullable for app/dispatch/DispatchHolder's erasure kind (nothing creates it): compile-only, the type as given. */
    public static types.BaseType Z(types.SimpleTypeNode type) {
        return type;
    }

    /**
     * The rate-us dialog in two steps (com/dalnono/lantalio/gallery/rateapp/RateAppDialogs.kt RateAppDialog: first whether
     * the user enjoys the app, then the rating; its answers are RateAppCallback kinds 1-6); it restarts through
     * app/ui/composables/ActionLambda kind 0.
     */
    public static void i(T9.k onResponse, app.sessions.coroutines.p_2 composer, int changed) {
        app.sessions.coroutines.p_2 restart = composer.W(-1089352370);
        com.dalnono.lantalio.gallery.rateapp.RateAppDialogsKt.RateAppDialog(true, onResponse, restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.composables.ActionLambda(changed, 0, onResponse);
        }
    }

    /** The rate-us dialog in one step (the rating at once: RateAppCallback kinds 7-9); it restarts through ActionLambda kind 1. */
    public static void f(T9.k onResponse, app.sessions.coroutines.p_2 composer, int changed) {
        app.sessions.coroutines.p_2 restart = composer.W(1660436229);
        com.dalnono.lantalio.gallery.rateapp.RateAppDialogsKt.RateAppDialog(false, onResponse, restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.composables.ActionLambda(changed, 1, onResponse);
        }
    }

    /**
     * Composables whose bodies are not in the first commit, each called only by its own restart lambda
     * (app.ui.composables.ModeLambda kinds 0 and 1, IntArgLambda kind 0), which only that body would create: declared so the
     * lambdas compile.
     */
    public static void e(int changed, T9.k onChange, app.sessions.coroutines.p_2 composer, n0.r_2 modifier) {
    }

    public static void h(int changed, T9.k onChange, app.sessions.coroutines.p_2 composer, n0.r_2 modifier) {
    }

    public static void k(int value, app.sessions.coroutines.p_2 composer, int changed) {
    }
}
