/*
 * Wraps a MeasurePolicy in a state object created with SnapshotPolicies.DEFAULT. Each of the four
 * edge queries is forwarded to whatever policy the state holds at call time.
 */
package ui.anchors;

import app.layout.MeasurePolicy;
import app.sessions.coroutines.ComposerKt;
import app.runtime.SnapshotPolicies;
import app.runtime.State;
import app.unit.Density;
import app.unit.LayoutDirection;

public final class DelegatingMeasurePolicy implements MeasurePolicy {
    public final State stateValue;

    public DelegatingMeasurePolicy(MeasurePolicy measurePolicy) {
        this.stateValue = ComposerKt.createState(measurePolicy, SnapshotPolicies.DEFAULT);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // The state is read on every call instead of caching the policy, so each query goes
        // through State.getValue.
        return ((MeasurePolicy) this.stateValue.getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((MeasurePolicy) this.stateValue.getValue()).getRight(density, layoutDirection);
    }

    @Override
    public final int getTop(Density density) {
        return ((MeasurePolicy) this.stateValue.getValue()).getTop(density);
    }

    @Override
    public final int getBottom(Density density) {
        return ((MeasurePolicy) this.stateValue.getValue()).getBottom(density);
    }
}
