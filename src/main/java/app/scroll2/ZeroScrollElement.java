/*
 * A singleton coroutine context element that reports a motion duration scale of zero, for code
 * that scales animation time by it. Context operations are implemented by passing this element to
 * helpers, so the element can be combined with other contexts like any single element.
 */
package app.scroll2;

import app.coroutine2.CoroutineContext;
import app.coroutine2.CoroutineContextElement;
import app.coroutine2.CoroutineContextKey;

import functions.Function2;

import com.google.android.gms.internal.measurement.D1;

import motion.MotionDurationScale;

public final class ZeroScrollElement implements MotionDurationScale {
    public static final ZeroScrollElement INSTANCE = new ZeroScrollElement();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Being a single element, it applies the operation exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return D1.A(this, key);
    }

    @Override
    public final float getScaleFactor() {
        // Zero multiplies any scaled duration down to nothing.
        return 0.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return D1.I(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return D1.J(this, context);
    }
}
