package com.google.android.gms.internal.measurement;

/** androidx.compose.ui.unit.TextUnitKt under a made-up name in the holder R8 merged it into: sp (a packed TextUnit). */
public final class ToolbarHelpers {
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
