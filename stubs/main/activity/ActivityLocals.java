package activity;

/** androidx.compose.ui.platform's LocalContext under a made-up name (the code reads it and casts the context to its Activity). */
public final class ActivityLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localActivity =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
