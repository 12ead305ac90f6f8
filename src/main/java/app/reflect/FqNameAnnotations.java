/*
 * Annotation resolver for an element known only by its qualified name: it never holds annotations,
 * so lookup returns null and the list is the shared empty one. Equality, hash and toString depend
 * on fqName alone.
 */
package app.reflect;

import app.annotated.AnnotatedResolver;

import collections.EmptyList;

import java.util.Collection;

import names.ResolveContext;

import runtime.NullChecks;

public final class FqNameAnnotations extends JavaElement implements AnnotatedResolver {

    public final ResolveContext fqName;

    public FqNameAnnotations(ResolveContext fqName) {
        super();
        NullChecks.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    public final RenderResult findAnnotation(ResolveContext fqName) {
        NullChecks.checkNotNullParameter(fqName, "fqName");
        // The argument is still null-checked, so passing null throws even though the result never
        // depends on it.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FqNameAnnotations
                && NullChecks.areEqual(fqName, ((FqNameAnnotations) other).fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.instance;
    }

    @Override
    public final int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public final String toString() {
        return FqNameAnnotations.class.getName() + ": " + fqName;
    }
}
