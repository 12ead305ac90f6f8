package Pb;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

/**
 * kotlin-reflect's lazy default-type-qualifier lambdas under the shrunk merged lambda name: kind 16
 * reads the qualifiers of a declaration's annotations, 17 of the annotations given; each hands on
 * to the library's computeNewDefaultTypeQualifiers.
 */
public final class l implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final Object context;
    private final Object owner;

    public l(int kind, Object context, Object owner, boolean unused) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations = kind == 16
                ? ((kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated) owner).getAnnotations()
                : (kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations) owner;
        return ContextKt.computeNewDefaultTypeQualifiers((LazyJavaResolverContext) context, annotations);
    }
}
