/*
 * A one-argument function that returns an IntPair's first value minus the fixed offset, boxed. For
 * example, offset 10 on a first value of 25 gives 15.
 */
package app.curve;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class XOffsetFunction extends Lambda implements Function1 {
    public final int $offset;

    public XOffsetFunction(int i) {
        super(1);
        this.$offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((IntPair) obj).first - this.$offset;
    }
}
