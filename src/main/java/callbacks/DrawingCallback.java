package callbacks;

import java.util.ArrayList;

import app.drawing.events.DrawingPageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import viewmodels.PageFlags;

/**
 * The drawing page's observers of its view model. 13 (page, its flags): a tool asked to convert
 * the selected layer to a drawing layer; the ConvertToDrawingLayerDialog asks the user, and the
 * request is taken (the first commit's merged ActionLambda kind 12). 14 (a once-flag, page):
 * loading has finished: the page is set up once (initializeDrawing), then the actions queued
 * while it loaded run.
 */
public final class DrawingCallback implements T9.k {
    public final int kind;
    public final Object first;
    public final Object second;

    public DrawingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13: {
                if (Boolean.TRUE.equals(value)) {
                    DrawingPageActivity activity = (DrawingPageActivity) this.first;
                    String title = activity.getString(com.dalnono.sketchbook.R.string.title_selected_layer_is_an_image);
                    String body = activity.getString(com.dalnono.sketchbook.R.string.selection_not_work_with_images);
                    app.dialogs.ConvertToDrawingLayerDialog dialog = new app.dialogs.ConvertToDrawingLayerDialog();
                    android.os.Bundle arguments = new android.os.Bundle();
                    arguments.putString("title", title);
                    arguments.putString("body", body);
                    dialog.setArguments(arguments);
                    dialog.show(activity.getSupportFragmentManager(), null);
                    ((PageFlags) this.second).convertToDrawingLayerRequested.k(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                U9.v_2 setUp = (U9.v_2) this.first;
                DrawingPageActivity activity = (DrawingPageActivity) this.second;
                if (Boolean.FALSE.equals(value) && !setUp.a) {
                    setUp.a = true;
                    activity.initializeDrawing();
                    ArrayList queued = new ArrayList(activity.pendingActions);
                    activity.pendingActions.clear();
                    for (Object action : queued) {
                        ((Function0) action).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
