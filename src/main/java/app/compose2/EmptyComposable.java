/*
 * Singleton composable body that emits nothing.
 */
package app.compose2;

import app.sessions.coroutines.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {
    public static final EmptyComposable instance = new EmptyComposable();

    public EmptyComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Skips the group when nothing changed
        if ((iIntValue & 3) == 2 && composer.B()) {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
