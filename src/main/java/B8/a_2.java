/*
 * Keeps one NameTextField call's arguments and, when invoked with a composer, calls NameTextField
 * again with the same name, callback and modifier; kind is stored but never read.
 */
package B8;

import kotlin.Unit;
import app.ui.helpers.SharedUtils;

/** Restarts SharedUtils.NameTextField with the arguments it was first called with (kind 6, the only kind called). */
public final class a_2 implements T9.n_2 {
    public final String name;
    public final T9.k onNameChange;
    public final n0.r_2 modifier;
    public final int changed;
    public final int kind;

    public a_2(String name, T9.k onNameChange, n0.r_2 modifier, int changed, int kind) {
        this.name = name;
        this.onNameChange = onNameChange;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changed flags get their lowest bit set before going through a0.d_2.W; the second
        // argument passed to invoke is ignored.
        SharedUtils.NameTextField(name, onNameChange, modifier, (a0.p_2) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
