package ads;

/** The ads' analytics holder (Firebase Analytics' instance) under a made-up name: analytics = its event queue (app/work/database/WorkSchemaHolder 13 logs the banner impression milestones on it). */
public final class AdsHolder {
    private static final AdsHolder INSTANCE = new AdsHolder();

    public com.google.android.gms.internal.measurement.s0_2 analytics = new com.google.android.gms.internal.measurement.s0_2();

    public static AdsHolder get() {
        return INSTANCE;
    }
}
