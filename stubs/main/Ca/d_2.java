package Ca;

/** kotlin-reflect's LazyJavaResolverContext under its shrunk name (stubs/remap.txt maps it). */
public abstract class d_2 {
}
