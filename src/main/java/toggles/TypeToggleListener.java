package toggles;

/** A listener of the brushes panel's brush type toggle group: the button checkedId was checked or unchecked. */
public interface TypeToggleListener extends com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onTypeChanged(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onTypeChanged(checkedId, isChecked);
    }
}
