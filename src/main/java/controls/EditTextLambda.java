package controls;

/**
 * The perspective card's colour picker moved (kind 1): the picked colour (a u0.v_2) is kept in the
 * holder that the picker's close (colorpick.ColorChangeCallback) commits.
 */
public final class EditTextLambda implements T9.k {
    public final internal.LongRef picked;
    public final int kind;

    public EditTextLambda(internal.LongRef picked, int kind) {
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.picked.value = u0.N_2.C(((u0.v_2) value).a);
        return E9.Unit.INSTANCE;
    }
}
