package app.platform;

/** kotlinx.coroutines.android.HandlerDispatcherKt under a made-up name: fromHandler = from(handler). */
public final class SchedulerFactory {
    public static scheduling.LooperScheduler fromHandler(android.os.Handler handler) {
        return (scheduling.LooperScheduler) (Object) kotlinx.coroutines.android.HandlerDispatcherKt.from(handler);
    }
}
