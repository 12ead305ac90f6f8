/*
 * Creates two static values when the class loads: a computed local driven by KIND_ZERO, and the
 * SpringScrollBehavior that KIND_ZERO returns on leanback devices.
 */
package app.ads;

import app.sessions.coroutines.ComputedLocal;

public abstract class Locals {
    public static final ComputedLocal defaultLocalProvider;
    public static final SpringScrollBehavior defaultBehaviorHolder;

    static {
        CompositionLocalLambda kindZero = CompositionLocalLambda.KIND_ZERO;
        defaultLocalProvider = new ComputedLocal(kindZero);
        defaultBehaviorHolder = new SpringScrollBehavior();
    }
}
