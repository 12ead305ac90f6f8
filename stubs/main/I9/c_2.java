package I9;

/** kotlin.coroutines.Continuation under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 extends kotlin.coroutines.Continuation {
}
