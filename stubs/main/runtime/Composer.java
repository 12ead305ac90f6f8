package runtime;

/**
 * androidx.compose.runtime.Composer under a made-up name (stubs/remap.txt maps it): end(isNode) = ComposerImpl.end;
 * currentCompositionLocalMap() = getCurrentCompositionLocalMap; endRestartGroup's scope takes its block through updateScope.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    void end(boolean isNode);

    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap();

    @Override
    ScopeBlock endRestartGroup();
}
