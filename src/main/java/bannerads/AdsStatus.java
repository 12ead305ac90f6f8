package bannerads;

import androidx.lifecycle.G_2;

/**
 * Whether banner ads may load now (the ads SDK is set up and consent allows requests); the drawing
 * page retries its banner when it changes. Set by the ads set-up of the money part.
 */
public final class AdsStatus {
    private AdsStatus() {
    }

    public static final G_2 liveData = new G_2(Boolean.FALSE);
}
