/*
 * Supplies random request codes through a no-argument function object, with INSTANCE as the shared
 * copy.
 */
package activityresult;

import app.function.NullaryFunction;

import randomness.Randoms;

import runtime.LambdaBase;

public final class RandomRequestCode extends LambdaBase implements NullaryFunction {
    public static final RandomRequestCode INSTANCE = new RandomRequestCode(0);

    public RandomRequestCode(int i) {
        super(i);
    }

    /**
     * nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to 2147483647,
     * which is Integer.MAX_VALUE, so the sum never overflows.
     */
    @Override
    public final Object invoke() {
        // Request codes are kept above the 16-bit range
        return Integer.valueOf(Randoms.DEFAULT.generator().nextInt(2147418112) + 65536);
    }
}
