package R4;

/** The ads stand-in's BannerAd under its shrunk name (stubs/remap.txt maps it). */
public class a_2 extends com.google.android.libraries.ads.mobile.sdk.banner.BannerAd {
}
