package s7;

/** Stand-in (Firebase Sessions, not served) as app/curve/SuspendTask kind 16 reads it, under its shrunk name: d = the flow it collects. Nothing here creates one. */
public class B_2 {
    public kotlinx.coroutines.flow.Flow<Object> d;
}
