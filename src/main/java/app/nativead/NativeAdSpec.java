/*
 * Describes a native ad request: nine targeting values go to R4.j_2, and nine ad-specific values
 * are kept in final fields. The interface accessors return either stored fields or fixed answers,
 * and no ad size is reported.
 */
package app.nativead;

import R4.L_2;
import R4.c_2;

import Y4.d_2;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NativeAdSpec extends R4.j_2 implements Q4.g_2, NativeAdSpecBase {
    public final List assets;
    public final List templateList;
    public final boolean muted;
    public final d_2 backendRegistry;
    public final c_2 cornerPosition;
    public final L_2 videoOptions;
    public final boolean customControls;
    public final List templates;
    public final boolean preloaded;

    public NativeAdSpec(String adUnitId, Set keywords, String contentUrl, Map targeting, Bundle extras, Set neighboringUrls, Set exclusions, LinkedHashMap parameters, String placementId, List assets, List templateList, boolean muted, d_2 backendRegistry, c_2 cornerPosition, L_2 videoOptions, boolean customControls, List templates, boolean preloaded) {
        super(adUnitId, keywords, contentUrl, targeting, extras, neighboringUrls, exclusions, parameters, placementId);
        this.assets = assets;
        this.templateList = templateList;
        this.muted = muted;
        this.backendRegistry = backendRegistry;
        this.cornerPosition = cornerPosition;
        this.videoOptions = videoOptions;
        this.customControls = customControls;
        this.templates = templates;
        this.preloaded = preloaded;
    }

    @Override
    public final Q4.a_2 getAdSize() {
        // getAdSize is always null here, whatever was passed in.
        return null;
    }

    /**
     * Returns templates, not templateList; the two are separate constructor arguments and may
     * differ.
     */
    @Override
    public final List a() {
        return this.templates;
    }

    @Override
    public final L_2 b() {
        return this.videoOptions;
    }

    /**
     * c is fixed to false regardless of any constructor argument.
     */
    @Override
    public final boolean c() {
        return false;
    }
}
