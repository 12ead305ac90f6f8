package blocks;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function2;

/**
 * The suspend body that fill/FillLaunchAction's default variant launches (kind 2). Nothing creates
 * that variant, and the body is found nowhere: only its constructor is called.
 */
public final class SuspendBlock implements Function2 {
    public SuspendBlock(Object first, Object second, Object third, Object fourth, Object fifth, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new NotImplementedError("blocks.SuspendBlock kind 2 is found nowhere");
    }
}
