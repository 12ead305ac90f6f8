package B1;

/** The API 28 parts of androidx.core (HandlerCompat, IconCompat) under their shrunk name: a = Handler.createAsync, f = Icon.getResPackage. */
public final class b_2 {
    public static android.os.Handler a(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    public static String f(Object icon) {
        return ((android.graphics.drawable.Icon) icon).getResPackage();
    }
}
