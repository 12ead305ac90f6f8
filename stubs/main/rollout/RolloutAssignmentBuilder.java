package rollout;

/** Compile-only stand-in for Remote Config's RolloutAssignment builder: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public byte setFlags;

    public app.rollout.RolloutAssignment build() {
        if (setFlags != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new app.rollout.RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
