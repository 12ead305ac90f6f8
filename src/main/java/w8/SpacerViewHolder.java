/*
 * Holder for spacer rows, which the adapter never binds.
 */
package w8;

import android.view.View;

import w2.ViewHolderBase;

public final class SpacerViewHolder extends ViewHolderBase {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
