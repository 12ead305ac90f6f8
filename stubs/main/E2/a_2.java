package E2;

/** androidx.tracing's Trace call of API 29 under its shrunk name: a = android.os.Trace.isEnabled(). */
public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
