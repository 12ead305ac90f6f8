package app.perf;

/**
 * Firebase Performance's Timer (not served): the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). The first commit's LIB copy
 * src/main/java/app/perf/Timestamp.java stays out (its Parcelable creator is merged into another holder).
 */
public abstract class Timestamp {
    public abstract long durationMicros();
}
