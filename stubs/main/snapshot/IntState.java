package snapshot;

/** Stand-in for androidx.compose.runtime.MutableIntState (a library lazy-layout scroll position that R8 merged into app/curve/CurveController as its kind 0; nothing in the program creates that kind): the value that kind sets. */
public abstract class IntState {
    public abstract void setValue(int value);
}
