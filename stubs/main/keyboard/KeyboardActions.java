package keyboard;

/** androidx.compose.foundation.text.KeyboardActions as R8's constructor makes it, under a made-up name: (onDone, default mask) (as L.P_2). */
public final class KeyboardActions {
    public final androidx.compose.foundation.text.KeyboardActions actions;

    public KeyboardActions(kotlin.jvm.functions.Function1 onDone, int mask) {
        this.actions = new androidx.compose.foundation.text.KeyboardActions(onDone, null, null, null, null, null);
    }
}
