package M2;

/** androidx.window's WindowMetricsCalculator companion under its shrunk name: a = the companion (the calculator is M2.d_2.b). */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
