/*
 * Wraps a set of rollout assignments. Equality and hashing delegate to the set, so two states
 * match when their sets hold equal elements in any order.
 */
package app.rollout;

import java.util.HashSet;

public final class RolloutsState {

    public final HashSet rolloutAssignments;

    public RolloutsState(final HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState)o).rolloutAssignments);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 (0xF4243) keeps the hash a pure function of the set's own hash.
        return this.rolloutAssignments.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }

}
