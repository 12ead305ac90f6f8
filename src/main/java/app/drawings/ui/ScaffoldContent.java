/*
 * Each invocation replays the same eight captured values in constructor order, so the callee
 * always sees the state this instance was built with.
 */
package app.drawings.ui;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;

/**
 * Composable-lambda adapter that forwards the captured slots to MelveTiaRepository.Content. The
 * trailing flags constructor argument is not stored.
 */
public final class ScaffoldContent implements functions.Function2 {
    public final modifiers.Modifier modifier;
    public final boolean enabled;
    /**
     * The six slots keep their constructor order, slotC through slotH, and reach Content in that
     * same order. Swapping constructor arguments therefore swaps their roles.
     */
    public final functions.Action0 slotC;
    public final functions.Action0 slotD;
    public final functions.Action0 slotE;
    public final functions.Action0 slotF;
    public final functions.Action0 slotG;
    public final functions.Action0 slotH;

    public ScaffoldContent(
            modifiers.Modifier modifier,
            boolean enabled,
            functions.Action0 slotC,
            functions.Action0 slotD,
            functions.Action0 slotE,
            functions.Action0 slotF,
            functions.Action0 slotG,
            functions.Action0 slotH,
            int flags
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // p2 is only checked for null, through getClass. The changed value is always
        // updateChangedFlags(1), whatever flags the caller passed.
        int changed = ComposerKt.updateChangedFlags(1);
        brushes.MelveTiaRepository.Content(
                modifier, enabled,
                slotC, slotD, slotE, slotF, slotG, slotH,
                composer, changed
        );
        return base.Unit.INSTANCE;
    }
}
