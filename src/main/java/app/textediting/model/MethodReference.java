package app.textediting.model;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Kotlin function reference `drawingState::updateBounds` (the shrinker's FunctionReferenceImpl
 * with a kind): calling it runs the bounds update (DrawingState.snapshot, which the compiled
 * reference calls); two references to the same receiver and method are equal, so a new one removes
 * the registered one from a transformation's listeners.
 */
public final class MethodReference implements Function0 {
    public final Object receiver;
    public final String name;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke() {
        if (receiver instanceof app.layer.PolyDrawing) {
            ((app.layer.PolyDrawing) receiver).updatePolyPoints2();
        } else {
            ((DrawingState) receiver).snapshot();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MethodReference && ((MethodReference) other).receiver == receiver && Objects.equals(((MethodReference) other).name, name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + Objects.hashCode(name);
    }
}
