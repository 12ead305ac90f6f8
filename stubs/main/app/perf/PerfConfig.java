package app.perf;

/** Firebase Performance's TransportManager (not served): the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public abstract class PerfConfig {
}
