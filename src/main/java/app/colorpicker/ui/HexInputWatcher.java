/*
 * Implements TextWatcher with callbacks that have no effect: each of the three overrides only
 * reads the variant field into a local, so attaching it leaves the text and all other state
 * unchanged.
 */
package app.colorpicker.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class HexInputWatcher implements TextWatcher {
    /**
     * Set once by the constructor and read by each override; no method branches on its value.
     */
    public final int variant;

    public HexInputWatcher(int variant) {
        this.variant = variant;
    }

    private void ignoreAfterTextChanged(Editable editable) {
    }

    private void skipAfterTextChanged(Editable editable) {
    }

    private void ignoreBeforeTextChanged(int start, int count, int after, CharSequence s) {
    }

    private void skipBeforeTextChanged(int start, int count, int after, CharSequence s) {
    }

    private void ignoreOnTextChanged(int start, int before, int count, CharSequence s) {
    }

    private void skipOnTextChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int variant = this.variant;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int variant = this.variant;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int variant = this.variant;
    }
}
