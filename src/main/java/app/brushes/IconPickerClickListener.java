/*
 * Handles clicks in the favorite brush options dialog for one stored brush id. Kind 0 opens the
 * icon picker and passes the id under "brush_id", and any other kind removes the brush from
 * favorites through FavoriteBrushes. Both paths then call M(false, false) on the options dialog.
 */
package app.brushes;

import android.view.View;

import app.belvenia.BrushIconPickerDialog;

public final class IconPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final String brushId;
    public final FavoriteBrushOptionsDialog dialog;

    public IconPickerClickListener(String str, FavoriteBrushOptionsDialog favoriteBrushOptionsDialog, int i) {
        this.kind = i;
        this.brushId = str;
        this.dialog = favoriteBrushOptionsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String str = this.brushId;
                FavoriteBrushOptionsDialog favoriteBrushOptionsDialog = this.dialog;
                BrushIconPickerDialog brushIconPickerDialog = new BrushIconPickerDialog();
                brushIconPickerDialog.L(a.a_2.w(new kotlin.Pair("brush_id", str)));
                // The picker is shown using the options dialog's m() before M is called on that
                // dialog.
                brushIconPickerDialog.O(favoriteBrushOptionsDialog.m(), "BrushIconPickerDialog");
                favoriteBrushOptionsDialog.M(false, false);
                return;
            default:
                FavoriteBrushes.removeFavorite(this.brushId);
                this.dialog.M(false, false);
                return;
        }
    }
}
