package analytics;

import com.google.android.gms.internal.measurement.d2_2;

import drawing.viewmodel.RasmViewModel;

/**
 * The analytics events of an owner, chosen by kind: 2 (the drawing view model, its drawing's logger) sends each event
 * with the drawing's session id first, as "drawing_session_id".
 */
public final class EventLogger implements logging.Logger2 {
    public final int kind;
    public final Object owner;

    public EventLogger(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** params are pairs: kotlin.Pair (E9.k in the built classes too), or base.Pair2 (kotlin.Pair under a made-up name). */
    public final void log(String name, Object[] params) {
        kotlin.Pair[] all = new kotlin.Pair[params.length + 1];
        all[0] = new kotlin.Pair("drawing_session_id", ((RasmViewModel) owner).sessionId);
        for (int i = 0; i < params.length; i++) {
            all[i + 1] = params[i] instanceof base.Pair2 ? new kotlin.Pair(((base.Pair2) params[i]).first, ((base.Pair2) params[i]).second) : (kotlin.Pair) params[i];
        }
        d2_2.q0(name, all);
    }

    /** The drawing's events as its loader and environment send them (kind 2's logger). */
    @Override
    public final void logEvent(String name, Object... params) {
        log(name, params);
    }
}
