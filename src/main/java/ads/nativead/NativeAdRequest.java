package ads.nativead;

import adcore.AdListener;
import adcore.AdPosition;
import adcore.AdRequestBase;
import adcore.AdRequestSpec;

import collect.EmptyList;

import intrinsics.NullChecks;

import java.util.List;

/**
 * Mutable request for a native ad. It starts with no extras, an UNKNOWN status, TOP_RIGHT
 * position, not loaded, not shown and no listener. The item list is taken as given.
 */
public final class NativeAdRequest extends AdRequestBase {
    public boolean isLoaded;
    public AdListener listener;
    public boolean isShown;
    public final List items;
    public List extras;
    public AdStatus adStatus;
    public AdPosition position;
    public final EmptyList emptyItems;

    @Override
    public final AdRequestSpec asRequest() {
        // The request object is its own request spec.
        return this;
    }

    public NativeAdRequest(String str, List list) {
        super(str);
        // The null check runs after super has already received the unit id.
        NullChecks.checkParameter(str, "adUnitId");
        this.items = list;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.extras = emptyList;
        this.adStatus = AdStatus.UNKNOWN;
        this.position = AdPosition.TOP_RIGHT;
        this.emptyItems = emptyList;
    }
}
