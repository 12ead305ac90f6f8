package dialogs;

/** The dialogs' button labels: secondaryContent is the Cancel label (app.ui.editor.TextButtonLambda.CANCEL, as UiHelpers.DialogButtons has it). */
public final class ButtonContents {
    public static final kotlin.jvm.functions.Function3 secondaryContent = app.ui.editor.TextButtonLambda.CANCEL;
}
