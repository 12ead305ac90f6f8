package androidx.lifecycle;

/** The liveData builder's live data as app/curve/SuspendTask kind 12 reads it, under its shrunk name: c = its count of active observers. */
public class f_2 {
    public int c;
}
