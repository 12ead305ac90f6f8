/*
 * Unlike foundation's element, which is itself a Modifier element, this holds the chain
 * Modifier.border builds through a method handle and passes each call to it.
 */
package border;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.foundation's border modifier element (the real one's constructor is internal): the Modifier of
 * Modifier.border(width, brush, shape), to which it hands on each of its calls.
 */
public final class BorderModifierNodeElement implements Modifier {
    private static final MethodHandle BORDER = Jvm.find(androidx.compose.foundation.BorderKt.class, "border-ziNgDLE", Modifier.class,
            Modifier.class, float.class, androidx.compose.ui.graphics.Brush.class, androidx.compose.ui.graphics.Shape.class);

    private final Modifier real;

    public BorderModifierNodeElement(float width, u0.V brush, androidx.compose.ui.graphics.Shape shape) {
        this.real = (Modifier) Jvm.call(BORDER, Modifier.Companion, width, brush.real, shape);
    }

    @Override public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Modifier.Element, ? extends R> operation) { return real.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Modifier.Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
    @Override public boolean any(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) { return real.any(predicate); }
    @Override public boolean all(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) { return real.all(predicate); }
    @Override public Modifier then(Modifier other) { return real.then(other); }
}
