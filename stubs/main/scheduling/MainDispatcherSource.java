package scheduling;

/** kotlinx.coroutines.Dispatchers.Main under a made-up name: `main.immediate` = Dispatchers.getMain().getImmediate(). */
public final class MainDispatcherSource {
    public static final MainDispatcherSource main = new MainDispatcherSource();
    /**
     * Looked up once, at class load.
     */
    public final kotlinx.coroutines.MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
}
