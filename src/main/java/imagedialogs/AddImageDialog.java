package imagedialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalnono.sketchbook.R;

/**
 * Where the drawing page's new image comes from: the gallery (option 1) or the camera (option 2).
 * The choice goes back as the fragment result "ImageImportDialog" ("selected_option"); the page's
 * more-options controller then opens the picker or the camera.
 */
public final class AddImageDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] options = {getString(R.string.drawing_add_image_from_gallery), getString(R.string.drawing_add_image_from_camera)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.drawing_add_image)
                .setItems(options, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putInt("selected_option", which + 1);
                    getParentFragmentManager().setFragmentResult("ImageImportDialog", result);
                })
                .create();
    }
}
