package pa;

/** kotlin-reflect's KotlinJvmBinaryClass under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 {
}
