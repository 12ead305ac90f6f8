/*
 * Callable reference whose kind field picks one of four no-argument actions. Kind 0 refreshes a
 * PolygonSelectionState's outline points, kinds 1 and 2 test the current thread's name, and any
 * other kind closes a CurveExtension receiver. PolygonSelectionState registers kind 0 as a
 * listener on its transformation store.
 */
package selection;

import app.function.NullaryFunction;

import internal.CallableRef;

import altezo.curve.CurveExtension;

import text.StringChecks;
import core.UnitValue;

public final class BackgroundThreadNameProvider
        extends CallableRef
        implements NullaryFunction {
    public final int kind;

    /**
     * The last argument becomes kind, and the others go to CallableRef in a different order from
     * the one received.
     */
    public BackgroundThreadNameProvider(int n2, Object object, Class c2, String string2, String string3, int n3, int n4) {
        super(n2, n3, c2, object, string2, string3);
        this.kind = n4;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default cast the receiver, so a receiver of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((PolygonSelectionState) this.receiver).updatePolyPoints();
                return UnitValue.INSTANCE;
            }
            case 1: {
                String string2 = Thread.currentThread().getName();
                // Returns a Boolean that is true when the thread name begins with this prefix.
                return StringChecks.startsWith(string2, "Firebase Background Thread #");
            }
            case 2: {
                String string3 = Thread.currentThread().getName();
                return StringChecks.startsWith(string3, "Firebase Blocking Thread #");
            }
            default: {
                ((CurveExtension) this.receiver).close();
                return UnitValue.INSTANCE;
            }
        }
    }
}
