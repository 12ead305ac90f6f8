package com.google.android.gms.internal.play_billing;

/** Play Billing's internal future (its AbstractFuture) under its shrunk name: the holder whose fields a field updater sets. */
public abstract class B1_2 {
}
