package app.dialogs;

import android.os.Bundle;
import android.view.View;

/**
 * An item of the add-image dialog: 0 the files (the gallery picker), 1 the camera. The choice goes
 * back as the fragment result "ImageImportDialog", "selected_option" 1 or 2 (what the drawing page's
 * more-options controller reads), and the dialog closes.
 */
public final class ImageImportClickListener implements View.OnClickListener {
    public final ImageImportDialog dialog;
    public final int option;

    public ImageImportClickListener(ImageImportDialog dialog, int option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        Bundle result = new Bundle();
        result.putInt("selected_option", option + 1);
        dialog.m().setFragmentResult("ImageImportDialog", result);
        dialog.M(false, false);
    }
}
