package results;

/** The result that the application's load callback takes (the first commit's app.delegates.DispatchFunction2 kind 9). */
public final class LoadResult {
}
