package toggles;

/** A listener of the brushes panel's brush type toggle group: the button checkedId was checked or unchecked. */
public interface TypeToggleListener {
    void onTypeChanged(int checkedId, boolean isChecked);
}
