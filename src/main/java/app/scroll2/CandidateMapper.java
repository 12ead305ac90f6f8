/*
 * A single-argument function whose behavior is set by kind. Kind 0 reads a Number as a long and
 * returns Unit. Kind 1 returns a candidate's depth, and any other kind returns its viewport
 * height. Listener uses the two candidate instances as sort keys.
 */
package app.scroll2;

import core.Unit;

import functions.Function1;

import jvminternal.Lambda;

public final class CandidateMapper extends Lambda implements Function1 {
    public static final CandidateMapper DEPTH = new CandidateMapper(1, 1);
    public static final CandidateMapper LONG_TO_UNIT = new CandidateMapper(1, 0);
    public static final CandidateMapper VIEWPORT = new CandidateMapper(1, 2);
    public final int kind;

    public CandidateMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                ((Number) p1).longValue();
                return Unit.INSTANCE;
            case 1:
                return ((ScrollCaptureCandidate) p1).depth;
            default:
                return ((ScrollCaptureCandidate) p1).viewportBoundsInWindow.getHeight();
        }
    }
}
