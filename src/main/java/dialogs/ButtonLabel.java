package dialogs;

/** A button's label text (kind 1), under the name ComposeUtils.renderColorRow gives it: hands on to O8.j_2, as UiHelpers.DialogButtons has it. */
public final class ButtonLabel implements kotlin.jvm.functions.Function3 {
    private final O8.j_2 label;

    public ButtonLabel(String text, int kind) {
        label = new O8.j_2(text, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return label.invoke(scope, composer, changed);
    }
}
