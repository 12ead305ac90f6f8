/*
 * One observer class serves several tool-state streams, with the mode picking which one it
 * handles. Mode 0 matches sixth, 1 matches seventh, 2 matches eighth and any other value matches
 * ninth. On a trigger value it requests an update, opens the fill-tool dialog, opens the
 * convert-to-drawing-layer dialog or shows a toast. It then writes a reset value back to the
 * matching ToolStateHolder field, so the same trigger is not handled again.
 */
package app.fill2;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dialogs.ConvertToDrawingLayerDialog;
import app.dialogs.FillToolNodeDialog;
import app.editor.ToolStateHolder;
import app.moreoptions.ActivityController;
import app.moreoptions.MoreOptionsController;

import bundles.StringResources;

import com.dalnono.sketchbook.R;

import runtime.Intrinsics;

import tuples.Pair2;

public final class FillDialogObserver implements Observer {

    public final int mode;
    public final MoreOptionsController controller;
    public final ToolStateHolder toolState;

    public FillDialogObserver(MoreOptionsController moreOptionsController, ToolStateHolder toolStateHolder, int i2) {
        this.mode = i2;
        this.controller = moreOptionsController;
        this.toolState = toolStateHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // False is the reset value written below and is ignored.
                if (((Boolean) obj).booleanValue()) {
                    this.controller.requestUpdate();
                    this.toolState.sixth.set(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                // Any value of 0 or above opens the dialog. Negative values, including the -1
                // written back afterwards, do nothing, and the value itself is not passed to the
                // dialog.
                if (((Integer) obj).intValue() >= 0) {
                    FillToolNodeDialog fillToolNodeDialog = new FillToolNodeDialog();
                    fillToolNodeDialog.show(this.controller.getFragmentManager(), (String) null);
                    this.toolState.seventh.set(Integer.valueOf(-1));
                }
                return;

            case 2:
                if (((Boolean) obj).booleanValue()) {
                    // The title and body strings reach the dialog as a Bundle under the keys
                    // "title" and "body".
                    Pair2[] pairs = new Pair2[2];
                    ActivityController activityController = this.controller;
                    Resources resources = activityController.activity.getResources();
                    // Throws if getResources returned null; the getString checks below work the
                    // same way for the strings.
                    Intrinsics.checkNotNullExpressionValue(resources, "<get-resources>(...)");
                    String string = resources.getString(R.string.title_selected_layer_is_an_image);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String body = resources.getString(R.string.fill_not_work_with_images);
                    Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                    ConvertToDrawingLayerDialog newInstance = new ConvertToDrawingLayerDialog();
                    pairs[0] = new Pair2("title", string);
                    pairs[1] = new Pair2("body", body);
                    newInstance.setArguments(StringResources.bundleOf(pairs));
                    newInstance.show(activityController.getFragmentManager(), (String) null);
                    this.toolState.eighth.set(Boolean.FALSE);
                }
                return;

            default:
                if (((Boolean) obj).booleanValue()) {
                    // Duration 1 is Toast.LENGTH_LONG. The ninth flag is reset to false afterwards
                    // so the toast is not shown again for the same trigger.
                    Toast.makeText(this.controller.activity, R.string.toast_message_no_layer_is_selected, 1).show();
                    this.toolState.ninth.set(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
