package com.google.android.gms.internal.play_billing;

/** Compile-only stand-in for Play Billing's internal completer (the reconnection's future): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class C1_2 {
    public Object value;

    public void a(Object value) {
        this.value = value;
    }
}
