/*
 * Describes one reflected parameter: its owner type, its annotation array, an optional name and a
 * vararg flag. Both annotation lookups work on the stored array through AnnotationLookup.
 */
package app.reflect;

import app.annotated.AnnotatedResolver;

import java.lang.annotation.Annotation;
import java.util.Collection;

import names.Identifiers;
import names.ResolveContext;

import runtime.NullChecks;

public final class JavaValueParameter extends JavaElement implements AnnotatedResolver {

    public final JavaReflectType owner;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public JavaValueParameter(JavaReflectType owner, Annotation[] reflectAnnotations, String name, boolean isVararg) {
        super();
        NullChecks.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.owner = owner;
        // The array is stored as given, not copied, so later changes to the caller's array show
        // through.
        this.annotations = reflectAnnotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public final RenderResult findAnnotation(ResolveContext fqName) {
        NullChecks.checkNotNullParameter(fqName, "fqName");
        return AnnotationLookup.find(annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return AnnotationLookup.toList(annotations);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(JavaValueParameter.class.getName());
        sb.append(": ");
        sb.append(isVararg ? "vararg " : "");
        String name = this.name;
        // A null name appends the text "null"; a vararg parameter named xs prints as the class
        // name, ": vararg ", the identifier for xs, ": " and then the owner.
        sb.append(name != null ? Identifiers.of(name) : null);
        sb.append(": ");
        sb.append(owner);
        return sb.toString();
    }
}
