package app.sessions.coroutines;

/** androidx.compose.runtime.MutableIntState under its shrunk name (stubs/remap.txt maps it; g = getIntValue, h = setIntValue). */
public interface Z_2 extends androidx.compose.runtime.MutableIntState {
    int g();

    void h(int value);
}
