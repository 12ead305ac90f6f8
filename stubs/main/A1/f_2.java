package A1;

/** kotlin-reflect's KotlinClassFinder.Result under its shrunk name (stubs/remap.txt maps it; b = toKotlinJvmBinaryClass()). */
public abstract class f_2 {
    public pa.c_2 b;
}
