package E;

/** androidx.compose.foundation.layout.SpacerKt and BoxWithConstraintsKt under their shrunk name. */
public final class d_2 {
    private static final java.lang.invoke.MethodHandle CONSTRAINTS = remap.Jvm.findVirtual(androidx.compose.foundation.layout.BoxWithConstraintsScope.class,
            "getConstraints-msEJaDk", long.class);
    private static final java.lang.invoke.MethodHandle BOX = remap.Jvm.find(androidx.compose.ui.unit.Constraints.class, "box-impl",
            androidx.compose.ui.unit.Constraints.class, long.class);

    /**
     * BoxWithConstraints(modifier, contentAlignment, content), not propagating the minimum constraints; the content gets its scope as
     * the app's code reads it (an E.w_2 of the density and the constraints).
     */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function3 scoped = (scope, contentComposer, contentChanged) -> content.invoke(
                new w_2(((androidx.compose.runtime.Composer) contentComposer).consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()),
                        remap.Jvm.call(BOX, remap.Jvm.call(CONSTRAINTS, scope))), contentComposer, contentChanged);
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, scoped, composer, changed, defaults);
    }

    /** Spacer(modifier) */
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
