package e7;

/** Stand-in for Firebase Performance's PerfFrameMetrics (Firebase Performance is not served): total, slow and frozen frames. */
public class d_2 {
    public final int a;
    public final int b;
    public final int c;

    public d_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
