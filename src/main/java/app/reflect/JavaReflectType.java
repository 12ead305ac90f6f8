/*
 * Base for reflected type wrappers: equality, hashing and toString are all derived from
 * getJavaType, and findAnnotation scans getAnnotations for a qualified-name match. Because equals
 * tests instanceof JavaReflectType, two different subclasses wrapping the same Type compare equal.
 */
package app.reflect;

import app.annotated.JavaTypeOwner;

import java.lang.reflect.Type;
import java.util.Iterator;

import mapping.JvmClasses;

import names.ResolveContext;

import runtime.NullChecks;

public abstract class JavaReflectType implements JavaTypeOwner {

    @Override
    public final boolean equals(Object other) {
        return other instanceof JavaReflectType
                && NullChecks.areEqual(getJavaType(), ((JavaReflectType) other).getJavaType());
    }

    @Override
    public final int hashCode() {
        // getJavaType must not return null, or hashCode throws a NullPointerException.
        return getJavaType().hashCode();
    }

    public abstract Type getJavaType();

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getJavaType();
    }

    @Override
    public RenderResult findAnnotation(ResolveContext fqName) {
        NullChecks.checkNotNullParameter(fqName, "fqName");
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        // Returns the first annotation whose class has the requested qualified name.
        while (iterator.hasNext()) {
            RenderResult annotation = (RenderResult) iterator.next();
            // Each annotation's class is mapped to a class id and its qualified name compared with
            // fqName; the scan is linear and stops at the first match.
            if (NullChecks.areEqual(ClassIds.classIdOf(JvmClasses.javaClass(JvmClasses.annotationClass(annotation.annotation))).toQualifiedName(), fqName)) {
                return annotation;
            }
        }
        return null;
    }
}
