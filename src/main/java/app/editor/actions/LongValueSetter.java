/*
 * Stores an unpacked long into a shared holder: invoke casts its argument to PackedLong, passes
 * its bits to PackedLongs.unpack, writes the result to target.value and returns
 * UnitValue.INSTANCE.
 */
package app.editor.actions;

import app.function.UnaryFunction;
import app.model.UnitValue;
import app.util.ValueHolder;
import app.util.packing.PackedLong;
import app.util.packing.PackedLongs;

public final class LongValueSetter implements UnaryFunction {

    public final int mode;
    public final ValueHolder target;

    public LongValueSetter(ValueHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Every mode, the default included, performs the same store; a null argument throws
        // NullPointerException when bits is read.
        switch (this.mode) {
            case 0:
                long packed1 = ((PackedLong) arg1).bits;
                this.target.value = PackedLongs.unpack(packed1);
                return UnitValue.INSTANCE;
            default:
                long packed2 = ((PackedLong) arg1).bits;
                this.target.value = PackedLongs.unpack(packed2);
                return UnitValue.INSTANCE;
        }
    }
}
