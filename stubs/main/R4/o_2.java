package R4;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

/** Stand-in (Google Mobile Ads next-gen SDK, not served): the base of an ad request builder for an ad unit, under its shrunk name. */
public abstract class o_2 extends AdRequest.Builder implements q_2 {
    public o_2(String adUnitId) {
        super(adUnitId);
    }

    /** The builder itself. */
    public abstract q_2 a();
}
