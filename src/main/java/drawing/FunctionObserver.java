/*
 * Adapts a UnaryFunction to the H_2 interface so DrawingActivity can pass plain functions,
 * together with itself, to the e method of its state values. Each value given to a(Object) is
 * forwarded unchanged to the wrapped function. The kind is stored, but every branch of each method
 * does the same thing, so behaviour depends only on the function. Equality and hash code also come
 * from the function, so two wrappers around equal functions compare equal.
 */
package drawing;

import androidx.lifecycle.H_2;

import base.FunctionBase;

import app.function.UnaryFunction;

import runtime.FunctionHolder;

public final class FunctionObserver implements H_2, FunctionHolder {
    /**
     * Chooses a switch branch in each method. DrawingActivity passes 0 in every call, and no value
     * changes the outcome.
     */
    public final int kind;
    /**
     * The only state; a, getFunction, equals and hashCode all read it. It is final, so a wrapper
     * never changes functions.
     */
    public final UnaryFunction function;

    public FunctionObserver(UnaryFunction unaryFunction, int i) {
        this.kind = i;
        this.function = unaryFunction;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final FunctionBase getFunction() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * True only when obj is both an H_2 and a FunctionHolder and this.function.equals its
     * delegate. Kind is ignored, so wrappers of different kinds around one function are equal. A
     * null obj fails both instanceof tests and gives false.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean equal = false;
                // Any object that implements both interfaces qualifies, not only a
                // FunctionObserver, as long as its delegate equals this function.
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case 1: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case 2: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case 3: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case 4: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case 5: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            case 6: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
            default: {
                boolean equal = false;
                if ((obj instanceof H_2) && (obj instanceof FunctionHolder)) {
                    FunctionBase delegate = ((FunctionHolder) obj).getFunction();
                    equal = false;
                    if (this.function.equals(delegate)) {
                        equal = true;
                    }
                }
                return equal;
            }
        }
    }

    /**
     * Returns the function's hash, matching equals, which also looks only at the function, so
     * equal wrappers hash alike.
     */
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
