/*
 * A two-argument function that ignores its second argument. It builds a Z_2 from the string of
 * C_2.d applied to the first argument's path with true.
 */
package app.storage;

import Vb.v_2;

import functions.Function2;

import jvminternal.Lambda;

import J4.C_2;

import Q1.Z_2;

public final class ParentDirectoryFactory extends Lambda implements Function2 {
    public static final ParentDirectoryFactory INSTANCE = new ParentDirectoryFactory(2);

    public ParentDirectoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v_2 path = (v_2) p1;
        return new Z_2(C_2.d(path.a.o(), true).a.o());
    }
}
