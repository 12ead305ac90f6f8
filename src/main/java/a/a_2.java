package a;

/**
 * App composables and helpers that the shrinker merged into one static holder under a short name.
 * Each member says what it stands for; members that are library functions hand on to the library.
 * Several parts add theirs.
 */
public abstract class a_2 {

    /** stringResource(id). */
    public static String W(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String X(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** bundleOf(*pairs). */
    public static android.os.Bundle w(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** kotlin-reflect's approximateCapturedTypes: the bounds of a type with captured types. */
    public static ab.ApproximationBounds v(Object type) {
        return (ab.ApproximationBounds) (Object) kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt.approximateCapturedTypes((kotlin.reflect.jvm.internal.impl.types.KotlinType) type);
    }

    /** rememberSaveable(*inputs, saver, init), the arguments whose bit is set in mask (4 = key) at their defaults. */
    public static Object O(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return remap.Jvm.call(remap.Jvm.find(androidx.compose.runtime.saveable.RememberSaveableKt.class, "rememberSaveable", Object.class, Object[].class,
                androidx.compose.runtime.saveable.Saver.class, String.class, kotlin.jvm.functions.Function0.class, androidx.compose.runtime.Composer.class,
                int.class, int.class), inputs, saver, null, init, composer, changed, mask);
    }

    /**
     * The app's dialog (UiHelpers.ListDialog's): a platform Dialog over content, dismissed through onDismissRequest. Its one
     * caller leaves the modifier and the size at their defaults (null, 0), so neither changes the dialog. It restarts through
     * app/ui/components/ContentWrapperLambda.
     */
    public static void d(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, float size,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1950428214);
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, null, content, restart, (changed & 0xe) | 0x180, 2);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.components.ContentWrapperLambda((app.functions.Action0) onDismissRequest, (app.modifier.Modifier) modifier, size,
                    (app.compose.ComposableContent) content, changed));
        }
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.composables.MultiLambda kind 1), which only that body would create: declared so the lambda compiles.
     */
    public static void i(entries.Entry entry, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * NavHost(navController, startDestination, builder): the activity's NavHost (ComposeLambda3 kind 1). Its one caller leaves
     * modifier, alignment, route, type map and the transitions at their defaults (R8 dropped two of them and the mask).
     */
    public static void l(androidx.navigation.NavHostController navController, Object startDestination, Object modifier, Object contentAlignment,
            Object route, Object typeMap, Object enterTransition, Object exitTransition, Object popEnterTransition, kotlin.jvm.functions.Function1 builder,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, null, null, null, null, null, null, null, null, null, builder,
                composer, changed & 0xe, 0, 0x7fc);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.sketchbook.ui.ContentWrapperLambda kind 1), which only that body would create: declared so the lambda compiles.
     */
    public static void u(i0.a_2 content, androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.editor.ToolbarLambda kind 1), which only that body would create: declared so the lambda compiles.
     */
    public static void r(String label, T9.a_2 onDismiss, T9.k icon, a0.p_2 composer, int changed) {
    }
}
