/*
 * Wraps a T9.k function as an observer for the LiveData calls here, so a(value) passes each value
 * to the function. Equality and hash depend only on the wrapped function; kind plays no part in
 * them.
 */
package app.drawing.events;

import androidx.lifecycle.H_2;

public final class FunctionObserver implements H_2, U9.f_2 {
    public final int kind;
    public final T9.k function;

    public FunctionObserver(T9.k function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if ((obj instanceof H_2) && (obj instanceof U9.f_2)) {
            E9.e_2 other = ((U9.f_2) obj).b();
            equals = this.function.equals(other);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final E9.e_2 b() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void a(Object obj) {
        this.function.invoke(obj);
    }
}
