package ads;

/** Compile-only stand-in for the holder of the ads' analytics tracker (the banner impression milestones): app/work/database/WorkSchemaHolder names it for a kind that nothing in the program creates. */
public final class AdsHolder {
    public com.google.android.gms.internal.measurement.s0_2 analytics;

    public static AdsHolder get() {
        throw new UnsupportedOperationException();
    }
}
