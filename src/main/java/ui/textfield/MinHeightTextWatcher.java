/*
 * After each edit of an EditText inside a TextInputLayout, calls the layout's update methods and
 * resets the field's minimum height to the layout's t0 value when the line count drops.
 */
package ui.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class MinHeightTextWatcher implements TextWatcher {
    public final TextInputLayout textInputLayout;
    public final EditText editText;
    public int lastLineCount;

    public MinHeightTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        // Baseline taken at construction, so the first edit compares against the text's initial
        // line count.
        lastLineCount = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count,
                                  int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        textInputLayout.u(!textInputLayout.A0, false);
        if (textInputLayout.k_2)
            textInputLayout.n(editable);
        if (textInputLayout.s)
            textInputLayout.v(editable);

        int currentLineCount = editText.getLineCount();
        if (currentLineCount != lastLineCount) {
            // Only a drop triggers the reset: going from 3 lines to 2 sets the minimum height,
            // while going from 2 to 3 only records the new count.
            if (currentLineCount < lastLineCount) {
                int minHeight = editText.getMinimumHeight();
                if (minHeight != textInputLayout.t0) {
                    editText.setMinimumHeight(textInputLayout.t0);
                }
            }
            lastLineCount = currentLineCount;
        }
    }
}
