/*
 * Wraps a session id string. Two instances are equal exactly when their ids are equal, and the
 * text form is "SessionDetails(sessionId=...)".
 */
package app.session;

import app.util.StringUtils;

import runtime.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null sessionId, while equals accepts null ids through
        // areEqual.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Appends the id and then the closing ')' to the prefix.
        return StringUtils.appendCharToBuilder(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
