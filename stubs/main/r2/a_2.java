package r2;

/** Stand-in (androidx.privacysandbox ads measurement, not in the build) as app/curve/SuspendTask kind 15 reads it, under its shrunk name: a = its manager (c = its call). Nothing here creates one. */
public class a_2 {
    public Manager a;

    public interface Manager {
        Object c();

        /** registers a source (uri, input event): only app/sessions/coroutines/SessionsSuspendLambda's kind 8, which nothing in the program creates, calls it */
        Object e(Object uri, Object event, Object continuation);
    }
}
