/*
 * Wraps either a click callback or a toggle callback behind one zero-argument action. Kinds 0 and
 * 1 run an Action0 only when enabled and when at least 200 ms have passed since the last accepted
 * click, then store the time in the static ClickUtils.lastClickTime, which every instance shares.
 * Kind 2 calls a Function1 with the negation of enabled.
 */
package app.ui.components;

import kotlin.Function;
import core.Unit;

import app.sessions.coroutines.CompositionLocal;

import functions.Action0;
import functions.Function1;
import intrinsics.Intrinsics;

public final class ClickThrottleAction implements Action0 {
    public final int kind;
    public final boolean enabled;
    /**
     * An Action0 for kinds 0 and 1, and a Function1 for kind 2. invoke casts it according to kind.
     */
    public final Function action;

    public ClickThrottleAction(int i, Action0 action, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.action = action;
    }

    /**
     * Always kind 2, so invoke treats action as the toggle callback.
     */
    public ClickThrottleAction(Function1 action, boolean z) {
        this.kind = 2;
        this.action = action;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        boolean z = enabled;
        Function obj = action;
        switch (i) {
            case 0: {
                Action0 action = (Action0) obj;
                if (z) {
                    CompositionLocal j0 = ClickUtils.clickThrottle;
                    Intrinsics.checkNotNullParameter(action, "onClick");
                    // Ignores clicks that follow the previous one within 200 ms.
                    if (System.currentTimeMillis() - ClickUtils.lastClickTime >= 200L) {
                        action.invoke();
                        // The time is stored after action returns, so the window counts from the
                        // end of the action. Because the stamp is shared, a click on another
                        // throttled control inside that window is also dropped. The first click
                        // passes because lastClickTime starts at 0.
                        ClickUtils.lastClickTime = System.currentTimeMillis();
                    }
                }
                return unit;
            }
            case 1: {
                Action0 action = (Action0) obj;
                if (z) {
                    CompositionLocal j02 = ClickUtils.clickThrottle;
                    Intrinsics.checkNotNullParameter(action, "onClick");
                    if (System.currentTimeMillis() - ClickUtils.lastClickTime >= 200L) {
                        action.invoke();
                        ClickUtils.lastClickTime = System.currentTimeMillis();
                    }
                }
                return unit;
            }
            default: {
                Function1 function1 = (Function1) obj;
                if (function1 != null) {
                    // Passes the negated flag: enabled true calls function1 with false. A null
                    // callback is skipped and nothing happens.
                    function1.invoke(!z);
                }
                return unit;
            }
        }
    }
}
