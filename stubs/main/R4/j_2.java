package R4;

/**
 * The ads stand-in's AdRequest under its shrunk name, in the form the app builds it: the ad unit, then keywords, content url,
 * custom targeting, extras, neighbouring content urls, categories to exclude, parameters and placement id, which the stand-in
 * SDK, filling every request alike, does not use.
 */
public class j_2 extends com.google.android.libraries.ads.mobile.sdk.common.AdRequest {
    public j_2(String adUnitId, java.util.Set keywords, String contentUrl, java.util.Map customTargeting, android.os.Bundle extras,
            java.util.Set neighboringContentUrls, java.util.Set categoryExclusions, java.util.Map parameters, String placementId) {
        super(adUnitId);
    }
}
