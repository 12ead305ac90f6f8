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
}
