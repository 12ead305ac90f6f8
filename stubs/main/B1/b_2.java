package B1;

/** androidx.core.os.HandlerCompat.Api28 under its shrunk name: a = Handler.createAsync. */
public final class b_2 {
    public static android.os.Handler a(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
