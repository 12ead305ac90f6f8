package runtime;

/**
 * androidx.compose.runtime.Composer under a made-up name (stubs/remap.txt maps it), with the members of
 * app.sessions.coroutines.Composer (endGroup(isNode) = ComposerImpl.end, currentLocalMap = getCurrentCompositionLocalMap, fields
 * compoundKeyHash and inserting); changedFlag = changed(boolean); consume as the code calls it; endRestartGroup typed with RestartScope.
 */
public abstract class GroupComposer extends app.sessions.coroutines.Composer {
    public abstract boolean changedFlag(boolean value);
    public abstract Object consume(androidx.compose.runtime.CompositionLocal key);
    @Override
    public abstract RestartScope endRestartGroup();
}
