/*
 * Base for the holders of one native long each. A constructor stores a kotlin.Lazy that p0_2.R
 * builds from a getter function, and getNativeValue unboxes that value as a long. The one-argument
 * constructor picks the getter from the kind, and the two-argument constructor takes it from the
 * caller. The holders in this package add only a static instance.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.play_billing.p0_2;

public abstract class LazyNativeValue {
    public final kotlin.Lazy value;

    // Kind 3 reads the clamp tile mode, any other kind the premultiplied alpha type.
    public LazyNativeValue(int kind) {
        switch (kind) {
            case 3:
                {
                    ClampTileModeGetter getter = ClampTileModeGetter.INSTANCE;
                    this.value = p0_2.R(getter);
                    return;
                }
            default:
                {
                    PremulAlphaGetter getter = PremulAlphaGetter.INSTANCE;
                    this.value = p0_2.R(getter);
                    return;
                }
        }
    }

    public long getNativeValue() {
        // The getter's result must be a Number, and it is unboxed to a long on every call.
        return ((Number) this.value.getValue()).longValue();
    }

    public LazyNativeValue(int kind, Function0 getter) {
        // Every kind stores a Lazy over the given getter. The holders here pass 1 or 2.
        switch (kind) {
            case 2:
                this.value = p0_2.R(getter);
                return;
            default:
                this.value = p0_2.R(getter);
                return;
        }
    }
}
