package wa;

/** kotlin-reflect's JavaResolverComponents under its shrunk name (stubs/remap.txt maps it). */
public class a_2 {
}
