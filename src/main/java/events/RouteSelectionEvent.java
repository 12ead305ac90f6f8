package events;

/** The value that app.brush.cache.SkiaCacheLambda kind 14 passes on unchanged; its callers read nothing of it. */
public final class RouteSelectionEvent {
}
