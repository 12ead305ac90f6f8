/*
 * Supplies package fragments for Java packages, one per qualified name, from the cache held in
 * packageCache. getPackageFragment wraps the name in an A_2 package, hands the cache a factory for
 * it, and casts the cached result. Both a and n go through getPackageFragment, while b answers
 * false for every name.
 */
package jvm.resolve;

import E9.f_2;

import F9.w_2;

import Za.g_2;
import Za.j_2;
import Za.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ka.H_2;

import qa.A_2;

import jvm.resolve.a_2;

import xa.q_2;

public final class LazyJavaPackageFragmentProvider implements H_2 {
    public final Ca.d_2 context;
    public final Za.e_2 packageCache;

    public LazyJavaPackageFragmentProvider(a_2 components) {
        // The context pairs the shared components with the package-level null type parameter
        // resolver.
        this.context = new Ca.d_2(components, NullTypeParameterResolver.packageInstance, new f_2());
        l storageManager = (l) components.a;
        storageManager.getClass();
        this.packageCache = new Za.e_2(storageManager, new ConcurrentHashMap<>(3, 1.0F, 2), new Za.f_2(), 0);
    }

    @Override
    public final void a(Ja.c_2 fqName, ArrayList list) {
        list.add(getPackageFragment(fqName));
    }

    @Override
    public final boolean b(Ja.c_2 fqName) {
        ((a_2) this.context.b).b.getClass();
        return false;
    }

    public final q_2 getPackageFragment(Ja.c_2 fqName) {
        ((a_2) this.context.b).b.getClass();
        A_2 javaPackage = new A_2(fqName);
        Pb.l fragmentFactory = new Pb.l(18, this, javaPackage, false);
        j_2 cache = this.packageCache;
        cache.getClass();
        // Each call builds a new factory, but it is only passed to the cache inside the g_2 key
        // and is not run here.
        Object fragment = cache.invoke(new g_2(fqName, fragmentFactory));
        if (fragment == null) {
            // If Za.e_2.d(3) returns, throw null raises a NullPointerException, so callers never
            // receive a null fragment.
            Za.e_2.d(3);
            throw null;
        }
        return (q_2) fragment;
    }

    @Override
    public final Collection n(Ja.c_2 fqName, T9.k filter) {
        // The fragment's k_2 result is returned as is, and a null result becomes the w_2.a
        // collection.
        List list = (List) getPackageFragment(fqName).k_2.invoke();
        return list == null ? w_2.a : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((a_2) this.context.b).o;
    }
}
