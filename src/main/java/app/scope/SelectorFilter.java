/*
 * Single filter function chosen by kind. Kind 0 returns TRUE for every input; kinds 1 and 2 cast
 * the argument to FunctionDeclImpl or PropertyDecl and return it; any other kind casts it to
 * CallableDecl. An argument of the wrong type makes the cast throw ClassCastException.
 */
package app.scope;

import decls.CallableDecl;
import decls.PropertyDecl;

import declimpl.FunctionDeclImpl;

import app.function.UnaryFunction;

public final class SelectorFilter implements UnaryFunction {
    public static final SelectorFilter NAME_ALWAYS_TRUE = new SelectorFilter(0);
    public static final SelectorFilter IDENTITY_FUNCTION = new SelectorFilter(1);
    public static final SelectorFilter IDENTITY_PROPERTY = new SelectorFilter(2);
    public static final SelectorFilter IDENTITY_CALLABLE = new SelectorFilter(3);
    /**
     * Fixed at construction; the four shared instances use kinds 0 to 3.
     */
    public final int kind;

    public SelectorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return (FunctionDeclImpl) obj;
            case 2:
                return (PropertyDecl) obj;
            default:
                return (CallableDecl) obj;
        }
    }
}
