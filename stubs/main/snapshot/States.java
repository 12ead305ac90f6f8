package snapshot;

/** Stand-in for androidx.compose.runtime SnapshotIntStateKt.mutableIntStateOf (a library lazy-layout scroll position that R8 merged into app/curve/CurveController as its kind 0; nothing in the program creates that kind): no behaviour. */
public final class States {
    public static IntState intState(int value) {
        throw new UnsupportedOperationException("intState");
    }
}
