package utils;

/** androidx.documentfile's closeQuietly under a made-up name: closes, ignoring a failure other than a RuntimeException. */
public final class IoUtils {
    public static void close(AutoCloseable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
