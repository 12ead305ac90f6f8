package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.animation.AnimationModifierKt under its shrunk name. */
public final class b_2 {
    private static final MethodHandle ANIMATE = Jvm.find(AnimationModifierKt.class, "animateContentSize$default", Modifier.class,
            Modifier.class, androidx.compose.animation.core.FiniteAnimationSpec.class, kotlin.jvm.functions.Function2.class, int.class, Object.class);

    /** animateContentSize() with the default spec and no listener */
    public static n0.r_2 a(Modifier modifier) { return (n0.r_2) Jvm.call(ANIMATE, modifier, null, null, 3, null); }
}
