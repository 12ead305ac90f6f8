/*
 * A zero-argument action chosen by id: id 0 releases its LayerController and returns Unit, and any
 * other id returns 0 and does nothing else.
 */
package drawing.environment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements T9.a_2 {
    public final int classId;
    public final LayerController layer;

    public ReleaseAction(LayerController layer, int i) {
        this.classId = i;
        this.layer = layer;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.layer.release();
                return Unit.INSTANCE;
            default:
                return 0;
        }
    }
}
