package X4;

/**
 * The ads stand-in's InterstitialAdPreloader under its shrunk name (a = the instance): R0 = start(adUnitId, configuration), M0 =
 * destroy(adUnitId). The stand-in's store (ads_mobile_sdk.qg2) fills a poll with a placeholder while online and holds nothing to
 * start or to drop, so both do nothing.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    public boolean R0(String adUnitId, R4.C_2 configuration) {
        return true;
    }

    public void M0(String adUnitId) {
    }
}
