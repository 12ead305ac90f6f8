package Ca;

/** kotlin-reflect's LazyJavaResolverContext under its shrunk name (stubs/remap.txt maps it; b = components, c = typeParameterResolver). */
public class d_2 {
    public final wa.a_2 b;
    public final jvm.resolve.e_2 c;

    public d_2(wa.a_2 components, jvm.resolve.e_2 typeParameterResolver, kotlin.Lazy delegateForDefaultTypeQualifiers) {
        this.b = components;
        this.c = typeParameterResolver;
    }
}
