package tasks;

/** Takes a failure (the first commit's app.gesture2.DispatchFunction kind 19 hands it on). */
public interface ErrorHandler {
    void onError(Throwable error);
}
