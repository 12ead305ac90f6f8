/*
 * Immutable value record of one rollout assignment: four strings and a version number, with
 * equality, hashing and text form all based on those five fields.
 */
package app.rollout;

public final class RolloutAssignment extends RolloutAssignmentBase {

    public final String rolloutId;

    public final String variantId;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    public RolloutAssignment(final String rolloutId, final String variantId, final String parameterKey, final String parameterValue, final long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof RolloutAssignmentBase) {
            final RolloutAssignment rolloutAssignment = (RolloutAssignment)(RolloutAssignmentBase)o;
            // Strings are compared with equals and the version numerically; all five must match.
            return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003; 0xF4243 is also
        // 1000003, seeding the first step. The long version is folded to int by XORing its high 32
        // bits into the low 32, as Long.hashCode does. Int overflow simply wraps. Equal objects
        // share all five fields, so they always hash alike.
        return ((((this.rolloutId.hashCode() ^ 0xF4243) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003 ^ (int)(this.templateVersion ^ this.templateVersion >>> 32);
    }

    @Override
    public final String toString() {
        final String rolloutId = this.rolloutId;
        final String variantId = this.variantId;
        final String parameterKey = this.parameterKey;
        final String parameterValue = this.parameterValue;
        final long templateVersion = this.templateVersion;
        // Example output: RolloutAssignment{rolloutId=r1, variantId=v2, parameterKey=k,
        // parameterValue=on, templateVersion=7}.
        final StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(rolloutId);
        sb.append(", variantId=");
        sb.append(variantId);
        sb.append(", parameterKey=");
        sb.append(parameterKey);
        sb.append(", parameterValue=");
        sb.append(parameterValue);
        sb.append(", templateVersion=");
        sb.append(templateVersion);
        sb.append("}");
        return sb.toString();
    }

}
