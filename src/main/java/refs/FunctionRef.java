package refs;

import drawing.environment.LayerController;
import drawing.environment.SnapshotRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import state.DrawingState;

/**
 * Function references to listener methods of the drawing engine (the shrinker merged them into one
 * class; kind picks the method). Two references to the same method of the same receiver are equal,
 * so a listener can be removed with a new reference. 3, 4: LayerController.onStateUpdateStart;
 * 5: SnapshotRenderer.onStateUpdate.
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object event) {
        switch (kind) {
            case 3:
            case 4:
                ((LayerController) getBoundReceiver()).onStateUpdateStart((DrawingState) state, (DrawingState.Event) event);
                return Unit.INSTANCE;
            default:
                ((SnapshotRenderer) getBoundReceiver()).onStateUpdate((DrawingState) state, (DrawingState.Event) event);
                return Unit.INSTANCE;
        }
    }
}
