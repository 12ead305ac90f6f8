package saveable;

/** androidx.compose.runtime.saveable.SaverKt.autoSaver() under a made-up name: AUTO. */
public final class Savers {
    public static final saver.SaverImpl AUTO = saver.SaverImpl.auto();
}
