package app.drawings.ui;

import kotlin.Unit;

/** The floating button's content in ComposeContentLambda's pager controls (variant 0), found nowhere in the first commit: the Edit icon, labelled by its name as com.bumptech.glide.d_2.d labels the icons beside it. */
public final class FabContent implements T9.n_2 {
    public static final FabContent content = new FabContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.p_2 composer = (a0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.graphics.vector.ImageVector edit = androidx.compose.material.icons.rounded.EditKt.getEdit(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
            X.o0_2.a((A0.f_2) (Object) edit, edit.getName(), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
