package settings;

/** The option a setting dialog's state holds and its confirm button hands on (app.ui.editor.ValueForwarder kind 4). */
public interface SettingOption {
}
