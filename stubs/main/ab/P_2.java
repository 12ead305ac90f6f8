package ab;

/** kotlin-reflect's TypeSubstitution under its shrunk name (stubs/remap.txt maps it). */
public abstract class P_2 {
}
