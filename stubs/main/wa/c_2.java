package wa;

/** kotlin-reflect's LazyJavaAnnotations under its shrunk name (stubs/remap.txt maps it). */
public class c_2 {
    public c_2(Ca.d_2 context, Aa.b_2 annotationOwner, boolean areDeclarationAnnotations) {
    }
}
