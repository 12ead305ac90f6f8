package lazylayout;

/** Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState (a library lazy-layout scroll position that R8 merged into app/curve/CurveController as its kind 0; nothing in the program creates that kind): no behaviour. */
public final class NearestRange {
    public NearestRange(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        throw new UnsupportedOperationException("NearestRange");
    }

    public void update(int firstVisibleItem) {
        throw new UnsupportedOperationException("update");
    }
}
