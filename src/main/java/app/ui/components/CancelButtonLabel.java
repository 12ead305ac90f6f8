/*
 * Draws the localized cancel text as the content of an outlined-button row, using one shared
 * instance that holds no state.
 */
package app.ui.components;

import app.compose.RowScopeInstance;

import core.Unit;

import material.TextKt;

import com.dalnono.sketchbook.R;

import app.sessions.coroutines.Composer;
import functions.Content3;
import intrinsics.Intrinsics;
import resources.StringResources;

public final class CancelButtonLabel implements Content3 {
    /**
     * The class holds no fields, so this single instance serves every caller.
     */
    public static final CancelButtonLabel instance = new CancelButtonLabel();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScopeInstance OutlinedButton = (RowScopeInstance) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skips only when these bits equal 0x10 and the composer allows skipping. For example,
        // 0x10 skips, while 0x11 or 0 draws the text again.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Only the string is supplied, resolved from R.string.button_cancel through the
            // current composer. Every other style argument is passed as null, zero or false.
            TextKt.Text(StringResources.stringResource(R.string.button_cancel, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0,
                    0, 131070);
        }
        return Unit.INSTANCE;
    }
}
