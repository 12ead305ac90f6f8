package L;

import androidx.compose.foundation.text.KeyboardActions;

/** androidx.compose.foundation.text.KeyboardActions as R8's constructor makes it: (onDone, default mask). Hands on to KeyboardActions. */
public final class P_2 {
    public final KeyboardActions actions;

    public P_2(kotlin.jvm.functions.Function1 onDone, int mask) {
        this.actions = new KeyboardActions(onDone, null, null, null, null, null);
    }
}
