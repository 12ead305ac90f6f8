package app.drawings.ui;

/** The floating button's content in ComposeContentLambda's gallery box (variant 0), found nowhere in the first commit: an Add icon. */
public final class FabContent implements T9.n_2 {
    public static final FabContent content = new FabContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.p_2 composer = (a0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Q.p_2.a((A0.f_2) (Object) androidx.compose.material.icons.rounded.AddKt.getAdd(androidx.compose.material.icons.Icons.Rounded.INSTANCE), 0L, composer, 0);
        }
        return E9.A_2.a;
    }
}
