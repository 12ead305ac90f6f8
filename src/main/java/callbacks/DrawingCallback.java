package callbacks;

import java.util.ArrayList;

import app.drawing.events.DrawingPageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import viewmodels.PageFlags;

/**
 * The drawing page's observers of its view model. 13 (page, its flags): a tool asked to convert
 * the selected layer to a drawing layer; the request is taken (the layers part shows its
 * ConvertToDrawingLayerDialog for it when that dialog is in the build). 14 (a once-flag, page):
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
