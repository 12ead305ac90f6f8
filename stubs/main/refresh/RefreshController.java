package refresh;

/**
 * Stand-in for the refresh state that ResultCollector kind 3 refreshes (a library collector that R8 merged there). Nothing in
 * the program creates that kind, and no file says more of it: the types that the kind casts to; refresh hands on to the instance.
 */
public abstract class RefreshController {
    public Status status;

    public abstract Object refresh(boolean force, kotlin.coroutines.Continuation continuation);

    public static Object refresh(RefreshController controller, boolean force, kotlin.coroutines.Continuation continuation) {
        return controller.refresh(force, continuation);
    }

    public abstract static class Status {
        public abstract Object current();
    }
}
