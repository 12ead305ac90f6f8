package I9;

/** kotlin.coroutines.Continuation under a made-up name (stubs/remap.txt maps it). */
public interface Continuation extends kotlin.coroutines.Continuation {
}
