package R4;

/** The ads stand-in's FullScreenContentError under its shrunk name (stubs/remap.txt maps it). */
public class s_2 extends com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError {
    private s_2() { super(null); }
}
