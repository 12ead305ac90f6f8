package app.sessions.coroutines;

/**
 * androidx.compose.runtime.Composer under a made-up name, with the member names the reconstruction gave it
 * (stubs/remap.txt maps them): isSkipping / skipping / shouldSkip = getSkipping; end / endGroup /
 * endReplaceGroup(isNode) = ComposerImpl.end; startGroup = startReplaceableGroup; currentCompositionLocalScope /
 * currentCompositionLocalMap / currentLocalMap / currentLocals = getCurrentCompositionLocalMap (also under its own name, typed with this package's map); fields
 * compositeKeyHash / compoundKeyHash = getCompoundKeyHash, inserting = getInserting.
 */
public abstract class Composer extends p_2 {
    public int compositeKeyHash;
    public int compoundKeyHash;
    public boolean inserting;

    public abstract boolean isSkipping();
    public abstract boolean skipping();
    public abstract boolean shouldSkip();
    public abstract void end(boolean isNode);
    public abstract void endGroup(boolean isNode);
    public abstract void endReplaceGroup(boolean isNode);
    public abstract void startGroup(int key);
    public abstract CompositionLocalMap currentCompositionLocalScope();
    public abstract CompositionLocalMap currentCompositionLocalMap();
    public abstract CompositionLocalMap currentLocalMap();
    public abstract CompositionLocalMap currentLocals();
    public abstract CompositionLocalMap getCurrentCompositionLocalMap();
}
