package c3;

/** coil3.ImageLoader under its shrunk name (stubs/remap.txt maps it). */
public interface r_2 extends coil3.ImageLoader {

    /** execute(request): compile-only, only app/sessions/coroutines/SessionsSuspendLambda's kind 4, which nothing in the program creates, calls it */
    Object b(Object request, Object continuation);
}
