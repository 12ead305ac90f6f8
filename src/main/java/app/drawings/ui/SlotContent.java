/*
 * Three-argument composable bodies shared as five singletons. Kinds 0, 3 and 4 draw a snackbar for
 * the given SnackbarData. Kinds 1 and 2 draw the empty-trash label inside an outlined button's
 * row. The first argument's type depends on kind, so each singleton only fits a matching slot.
 * Each body reads the incoming flags to decide whether to skip its group.
 */
package app.drawings.ui;

import app.compose.RowScope;

import app.sessions.coroutines.Composer;

import material.SnackbarData;
import material.Snackbars;
import material.Texts;

import com.dalnono.sketchbook.R;

public final class SlotContent implements functions.Content3 {
    public static final SlotContent snackbarSlot = new SlotContent(0);
    public static final SlotContent emptyTrashButton = new SlotContent(1);
    public static final SlotContent emptyTrashButtonAlt = new SlotContent(2);
    public static final SlotContent snackbarSlotAlt = new SlotContent(3);
    public static final SlotContent snackbarSlotDefault = new SlotContent(4);
    public final int kind;
    public SlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Any kind above 3 falls to the default snackbar body. A p1 of the wrong type for the kind
        // throws ClassCastException at its cast.
        switch (kind) {
            case 0: return invokeSnackbarSlot((SnackbarData) p1, (Composer) p2, (Number) p3);
            case 1: return invokeEmptyTrashButton((RowScope) p1, (Composer) p2, (Number) p3);
            case 2: return invokeEmptyTrashButtonAlt((RowScope) p1, (Composer) p2, (Number) p3);
            case 3: return invokeSnackbarSlotAlt((SnackbarData) p1, (Composer) p2, (Number) p3);
            default: return invokeSnackbarSlotDefault((SnackbarData) p1, (Composer) p2, (Number) p3);
        }
    }

    private Object invokeSnackbarSlot(SnackbarData snackbarData, Composer composer, Number num) {
        SnackbarData it = snackbarData;
        {
            int dirty = num.intValue();

            checks.Intrinsics.checkNotNullParameter(it, "snackbarData");
            // When the caller left the parameter bits unset, the composer decides: 4 if
            // snackbarData changed, 2 if not. Then (dirty & 19) == 18 means unchanged and not
            // forced. For example, dirty 16 becomes 18 when unchanged and can skip, but becomes 20
            // when changed, and 20 & 19 gives 16, so it composes.
            if ((dirty & 6) == 0) {
                dirty |= composer.changed(it) ? 4 : 2;
            }
            if ((dirty & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // dirty & 14 | 48 evaluates as (dirty & 14) | 48, since & binds before |. So the
                // snackbarData bits are kept and 48 is always added.
                Snackbars.Snackbar(it, androidx.compose.foundation.layout.c_2.q(modifiers.ModifierCompanion.INSTANCE), null, 0L, 0L, 0L, 0L, 0L, composer, dirty & 14 | 48, 508);
            }
            return base.Unit.INSTANCE;
        }
    }

    private Object invokeEmptyTrashButton(RowScope outlinedButton, Composer composer, Number num) {
        RowScope it = outlinedButton;
        {
            int dirty = num.intValue();

            checks.Intrinsics.checkNotNullParameter(it, "$this$OutlinedButton");
            // The row scope is not checked for change. (dirty & 17) == 16 needs bit 4 set and bit
            // 0 clear, so dirty 16 can skip while dirty 17 always composes.
            if ((dirty & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The label is the button_empty_trash string resource, read through the composer
                // on each composition.
                Texts.Text(resources.StringResources.stringResource(R.string.button_empty_trash, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return base.Unit.INSTANCE;
        }
    }

    private Object invokeEmptyTrashButtonAlt(RowScope outlinedButton, Composer composer, Number num) {
        RowScope it = outlinedButton;
        {
            int dirty = num.intValue();

            checks.Intrinsics.checkNotNullParameter(it, "$this$OutlinedButton");
            // Kind 2 runs the same body as kind 1; only the singleton differs.
            if ((dirty & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Texts.Text(resources.StringResources.stringResource(R.string.button_empty_trash, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return base.Unit.INSTANCE;
        }
    }

    private Object invokeSnackbarSlotAlt(SnackbarData snackbarData, Composer composer, Number num) {
        SnackbarData it = snackbarData;
        {
            int dirty = num.intValue();

            checks.Intrinsics.checkNotNullParameter(it, "snackbarData");
            // Same change check as kind 0, so a changed snackbarData always forces this body to
            // compose.
            if ((dirty & 6) == 0) {
                dirty |= composer.changed(it) ? 4 : 2;
            }
            if ((dirty & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Snackbars.Snackbar(it, androidx.compose.foundation.layout.c_2.q(modifiers.ModifierCompanion.INSTANCE), null, 0L, 0L, 0L, 0L, 0L, composer, dirty & 14 | 48, 508);
            }
            return base.Unit.INSTANCE;
        }
    }

    private Object invokeSnackbarSlotDefault(SnackbarData snackbarData, Composer composer, Number num) {
        SnackbarData it = snackbarData;
        {
            int dirty = num.intValue();

            checks.Intrinsics.checkNotNullParameter(it, "snackbarData");
            if ((dirty & 6) == 0) {
                dirty |= composer.changed(it) ? 4 : 2;
            }
            if ((dirty & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Snackbars.Snackbar(it, androidx.compose.foundation.layout.c_2.q(modifiers.ModifierCompanion.INSTANCE), null, 0L, 0L, 0L, 0L, 0L, composer, dirty & 14 | 48, 508);
            }
            return base.Unit.INSTANCE;
        }
    }
}
