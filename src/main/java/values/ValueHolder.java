package values;

/** The initial value of an extension variable (app.brush.cache.SkiaCacheLambda kind 20); its callers read nothing of it. */
public final class ValueHolder {
}
