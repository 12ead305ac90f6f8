package Ja;

/** kotlin-reflect's Name under its shrunk name (stubs/remap.txt maps it; b = asString). */
public abstract class f_2 {
    public abstract String b();
}
