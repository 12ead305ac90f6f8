package ob;

/** kotlinx.coroutines.Job under its shrunk name (stubs/remap.txt maps it). */
public interface w0_2 extends kotlinx.coroutines.Job {
}
