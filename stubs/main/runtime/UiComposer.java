package runtime;

/**
 * androidx.compose.runtime.Composer under a made-up name (stubs/remap.txt maps it): isSkipping = getSkipping;
 * currentCompositionLocalScope = getCurrentCompositionLocalMap; endReplaceableGroup(isNode) = ComposerImpl.end;
 * fields compoundKeyHash = getCompoundKeyHash, inserting = getInserting.
 */
public abstract class UiComposer implements androidx.compose.runtime.Composer {
    public int compoundKeyHash;
    public boolean inserting;

    public abstract boolean isSkipping();
    public abstract CompositionLocals currentCompositionLocalScope();
    public abstract void endReplaceableGroup(boolean isNode);

    /** endGroup(isNode) = ComposerImpl.end, as endReplaceableGroup; changedFlag = changed(Boolean); currentLocals = getCurrentCompositionLocalMap */
    public abstract void endGroup(boolean isNode);
    public abstract boolean changedFlag(boolean value);
    public abstract LocalsMap currentLocals();
    @Override
    public abstract RestartScope endRestartGroup();
}
