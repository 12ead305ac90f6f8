package O6;

/** Stand-in for Firebase's JSON encoder builder (app/rollout/RolloutAssignmentBase registers its encoder; Firebase is not served): keeps the encoders by class. */
public final class d_2 {
    public final java.util.HashMap encoders = new java.util.HashMap();

    public d_2 a(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
