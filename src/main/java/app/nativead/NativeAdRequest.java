/*
 * A native ad request that starts from an ad unit id and an asset list. Its other fields hold
 * defaults that callers may change.
 */
package app.nativead;

import F9.w_2;

import R4.L_2;
import R4.c_2;
import R4.o_2;
import R4.q_2;

import Y4.d_2;

import java.util.List;

public final class NativeAdRequest extends o_2 {
    public final List assets;
    public boolean muted;
    public d_2 backendRegistry;
    public c_2 cornerPosition;
    public L_2 videoOptions;
    public final List defaultTemplates;
    public boolean customControls;
    public List templates;

    public NativeAdRequest(String adUnitId, List assets) {
        super(adUnitId);
        this.assets = assets;
        // templates and defaultTemplates start as the same w_2.a list; muted and customControls
        // start false, and videoOptions starts null.
        List emptyList = w_2.a;
        this.templates = emptyList;
        this.backendRegistry = d_2.UNKNOWN;
        this.cornerPosition = c_2.TOP_RIGHT;
        this.defaultTemplates = emptyList;
    }

    @Override
    public final q_2 a() {
        return this;
    }
}
