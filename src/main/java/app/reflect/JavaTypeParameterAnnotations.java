/*
 * Exposes the annotations declared directly on a generic type variable. Both lookups first check
 * that the TypeVariable is also an AnnotatedElement and that getDeclaredAnnotations returned an
 * array; if either check fails, findAnnotation returns null and getAnnotations returns the shared
 * empty list. Equality and hashing follow the wrapped type variable.
 */
package app.reflect;

import app.annotated.AnnotatedResolver;

import collections.EmptyList;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import names.ResolveContext;

import runtime.NullChecks;

public final class JavaTypeParameterAnnotations extends JavaElement implements AnnotatedResolver {

    public final TypeVariable typeVariable;

    public JavaTypeParameterAnnotations(TypeVariable typeVariable) {
        super();
        NullChecks.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    @Override
    public final RenderResult findAnnotation(ResolveContext fqName) {
        NullChecks.checkNotNullParameter(fqName, "fqName");
        TypeVariable variable = this.typeVariable;
        AnnotatedElement annotatedElement = null;
        // A variable that is not an AnnotatedElement leaves annotatedElement null and ends the
        // lookup.
        if (variable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) variable;
        }
        if (annotatedElement == null) {
            return null;
        }
        // Only declared annotations are read, not inherited ones.
        Annotation[] annotations = annotatedElement.getDeclaredAnnotations();
        if (annotations == null) {
            return null;
        }
        return AnnotationLookup.find(annotations, fqName);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JavaTypeParameterAnnotations
                && NullChecks.areEqual(typeVariable, ((JavaTypeParameterAnnotations) other).typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        TypeVariable variable = this.typeVariable;
        AnnotatedElement annotatedElement = null;
        if (variable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) variable;
        }
        if (annotatedElement == null) {
            return EmptyList.instance;
        }
        Annotation[] annotations = annotatedElement.getDeclaredAnnotations();
        // Same guards as findAnnotation, so the two methods agree on when there are no
        // annotations.
        return annotations != null ? AnnotationLookup.toList(annotations) : EmptyList.instance;
    }

    @Override
    public final int hashCode() {
        return typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return JavaTypeParameterAnnotations.class.getName() + ": " + typeVariable;
    }
}
