package async;

/** kotlinx.coroutines.Dispatchers.Default under a made-up name. */
public final class DispatcherHolder {
    public static final dispatch.SchedulerDispatcher defaultDispatcher = (dispatch.SchedulerDispatcher) (Object) kotlinx.coroutines.Dispatchers.getDefault();
}
