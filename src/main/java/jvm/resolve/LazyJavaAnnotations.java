/*
 * Presents a Java annotation owner's annotations through the h interface. At construction the
 * storage manager builds the annotations function from a factory that holds this object. Iteration
 * maps each owner annotation through that function, appends one more made by ua.c_2.a for
 * ha.o_2.m, and filters the result. Lookup by name tries the owner's matching annotation before
 * falling back to that same helper.
 */
package jvm.resolve;

import Za.j_2;
import Za.l;
import Za.o_2;

import java.util.Iterator;

import la.h;

import lb.n_2;

import jvm.resolve.a_2;

public final class LazyJavaAnnotations implements h {
    public final Ca.d_2 context;
    public final Aa.b_2 annotationOwner;
    public final boolean declaredInPackage;
    public final j_2 annotations;

    public LazyJavaAnnotations(Ca.d_2 context, Aa.b_2 annotationOwner, boolean declaredInPackage) {
        this.context = context;
        this.annotationOwner = annotationOwner;
        this.declaredInPackage = declaredInPackage;
        o_2 storageManager = ((a_2) context.b).a;
        Ba.b_2 annotationFactory = new Ba.b_2(22, this);
        this.annotations = ((l) storageManager).c(annotationFactory);
    }

    @Override
    public final boolean isEmpty() {
        return this.annotationOwner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Object[] extraAnnotations = new Object[1];
        Aa.b_2 owner = this.annotationOwner;
        // The owner's annotations go through the annotations function first, and the one-element
        // array is combined after them, so the ha.o_2.m annotation comes last before filtering.
        n_2 mappedAnnotations = lb.j_2.W(F9.o_2.C0((Iterable) owner.getAnnotations()), this.annotations);
        extraAnnotations[0] = ua.c_2.a(ha.o_2.m, owner, this.context);
        P9.j_2 allAnnotations = lb.j_2.S(F9.l.T(new lb.h[]{mappedAnnotations, F9.l.T(extraAnnotations)}));
        lb.l filter = new lb.l(0);
        lb.f_2 filtered = new lb.f_2(allAnnotations, false, filter);
        return new lb.e_2(filtered);
    }

    @Override
    public final boolean l(Ja.c_2 fqName) {
        return k6.b_2.G(this, fqName);
    }

    @Override
    public final la.b_2 t(Ja.c_2 fqName) {
        Aa.b_2 owner = this.annotationOwner;
        qa.f_2 javaAnnotation = owner.a(fqName);
        // A null from owner.a or from the annotations function both lead to the ua.c_2.a fallback
        // below.
        if (javaAnnotation != null) {
            la.b_2 annotation = (la.b_2) this.annotations.invoke(javaAnnotation);
            if (annotation != null) {
                return annotation;
            }
        }
        return ua.c_2.a(fqName, owner, this.context);
    }
}
