package dialog;

/** The value a dialog's state holds and its confirm button hands on (app.ui.editor.ValueForwarder kind 3). */
public interface DialogValue {
}
