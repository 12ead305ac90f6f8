/*
 * A ProcessingState that carries an int offset and has value equality: two instances are equal
 * exactly when their offsets match, and hashCode follows the offset, so equal states hash alike in
 * sets and maps.
 */
package app.brush2;

import app.util.StringUtils;

import state.ProcessingState;

public final class EventProcessing extends ProcessingState {
    public final int offset;

    public EventProcessing(int offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first; otherwise a non-EventProcessing, including null, is
        // unequal.
        if (this != obj) {
            return (obj instanceof EventProcessing) && this.offset == ((EventProcessing) obj).offset;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(offset);
    }

    @Override
    public final String toString() {
        return StringUtils.joinIntStringString(this.offset, "EventProcessing(offset=", ")");
    }
}
