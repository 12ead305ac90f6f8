package I9;

/** kotlin.coroutines.Continuation under its shrunk name (stubs/remap.txt maps it). */
public interface Continuation {
}
