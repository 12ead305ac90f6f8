package settings;

/** The variant a setting dialog's state holds and its confirm button hands on (app.ui.editor.ValueForwarder kind 5). */
public interface SettingVariant {
}
