/*
 * Composable lambda that captures a label, a dismiss callback and an icon callback. On invoke it
 * passes them either to a titled section (kind 0) or to a.a_2.r (other kinds).
 */
package app.ui.editor;

import kotlin.Unit;

import app.platform.ViewUtils;

/**
 * Recomposes one of two titled composables with the captured label and callbacks.
 */
public final class ToolbarLambda implements T9.n_2 {

    public final String label;
    public final T9.a_2 onDismiss;
    public final T9.k icon;
    public final int kind;

    /**
     * The fourth argument is ignored; the fifth argument selects the kind.
     */
    public ToolbarLambda(String label, T9.a_2 onDismiss, T9.k icon, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.onDismiss = onDismiss;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from the constant 49, and the incoming changed value is only
                // null-checked.
                int flags = a0.d_2.W(49);
                ViewUtils.TitledSection(label, onDismiss, icon, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = a0.d_2.W(49);
                // Any kind other than 0 takes this branch and passes the same three arguments to
                // a.a_2.r.
                a.a_2.r(label, onDismiss, icon, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

}
