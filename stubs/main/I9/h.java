package I9;

/** kotlin.coroutines.CoroutineContext under its shrunk name (stubs/remap.txt maps it): the members app.ui.premium.ContextFoldLambda calls. */
public interface h {
    h plus(h context);

    f_2 get(kotlin.coroutines.CoroutineContext.Key key);

    h minusKey(kotlin.coroutines.CoroutineContext.Key key);
}
