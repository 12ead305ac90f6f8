/*
 * The static setup runs once, before any subclass is initialized, and registers one shared encoder
 * object under both class keys.
 */
package app.rollout;

import app.rollout.a_2;

public abstract class RolloutAssignmentBase {
    public static final int ADAPTER_VERSION;

    static {
        ADAPTER_VERSION = 0;

        final O6.d_2 builder = new O6.d_2();

        final a_2 encoder = a_2.a;

        builder.a(RolloutAssignmentBase.class, encoder);

        builder.a(RolloutAssignment.class, encoder);
    }
}
