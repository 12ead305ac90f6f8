/*
 * Wraps a plain Class as a reflected type; getJavaType returns that Class, so the inherited
 * equals, hashCode and toString all go by it, and it reports no annotations.
 */
package app.reflect;

import app.annotated.JavaTypeOwner;

import collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

public final class JavaClassType extends JavaReflectType implements JavaTypeOwner {

    public final Class javaClass;

    public JavaClassType(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Type getJavaType() {
        return javaClass;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.instance;
    }
}
