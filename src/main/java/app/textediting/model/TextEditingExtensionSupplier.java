/*
 * Callback that forwards to one of two static TextEditingExtension operations on the stored
 * extension: index 0 calls refreshTextView and any other index calls fireTextTap, returning that
 * call's result.
 */
package app.textediting.model;

import app.functions.Action0;

import altezo.textediting.TextEditingExtension;

public final class TextEditingExtensionSupplier implements Action0 {
    public final TextEditingExtension extension;
    public final int index;

    public TextEditingExtensionSupplier(TextEditingExtension textEditingExtension, int index) {
        this.index = index;
        this.extension = textEditingExtension;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TextEditingExtension.refreshTextView(this.extension);
            default:
                return TextEditingExtension.fireTextTap(this.extension);
        }
    }
}
