/*
 * A coroutine context element whose duration scale is always 1. fold, get, minusKey and plus pass
 * this element to D1 helpers.
 */
package app.ads;

import app.coroutine2.CoroutineContext;
import app.coroutine2.Element;
import app.coroutine2.Key;
import app.functions.Function2;
import app.ui.DurationScale;

import com.google.android.gms.internal.measurement.D1;

public final class ConstantFloatElement implements DurationScale {
    @Override
    public final Object fold(Object obj, Function2 function2) {
        // As a single element, fold applies function2 exactly once, to the accumulated value and
        // this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final Element get(Key key) {
        return D1.A(this, key);
    }

    @Override
    public final float scaleFactor() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return D1.I(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return D1.J(this, coroutineContext);
    }
}
