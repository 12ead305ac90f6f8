package adcallbacks;

import kotlin.Unit;

/**
 * The drawing page's callbacks for a full-screen ad. Kind 9 runs once the ad is over or when
 * none is shown; the page then carries on with nothing more to do.
 */
public final class InterstitialCallback implements T9.a_2 {
    public final int kind;

    public InterstitialCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
