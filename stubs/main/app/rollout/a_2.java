package app.rollout;

/** Stand-in for Remote Config's RolloutAssignment encoder (app/rollout/RolloutAssignmentBase registers it; Firebase is not served). */
public final class a_2 {
    public static final a_2 a = new a_2();
}
