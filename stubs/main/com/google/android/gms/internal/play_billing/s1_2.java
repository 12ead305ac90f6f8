package com.google.android.gms.internal.play_billing;

/** Stand-in: Play Billing's internal log entry, as a type. */
public class s1_2 {
}
