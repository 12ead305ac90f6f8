package ab;

/** kotlin-reflect's KotlinType as a substitution's result under its shrunk name (stubs/remap.txt maps it). */
public abstract class X_2 {
}
