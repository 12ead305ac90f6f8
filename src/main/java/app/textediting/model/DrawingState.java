/*
 * Keeps a TextEditingModel next to a snapshot copy of it, four corner locations and a default
 * location. The constructor registers a TaskRunner naming updateBounds on the listener list of
 * each transformation. snapshot copies the model and then hands this state to TextBounds.update,
 * and refresh is the cheap entry point that callers such as ColorFilterPredicate use before
 * reading derived values.
 */
package app.textediting.model;

import app.fill.TaskRunner;
import geometry.ImageTarget;
import geometry.Location;
import kotlin.jvm.internal.Intrinsics;
import transform.Transformation;

public final class DrawingState {
    public final Location[] colorSlots;
    /**
     * Null until the first snapshot; Intrinsics.areEqual is null-safe, so with a non-null model
     * the first refresh takes a snapshot.
     */
    public TextEditingModel currentModel;
    public final ImageTarget defaultColor;
    public final Transformation drawingTransformation;
    public final TextEditingModel model;
    public final Transformation textTransformation;

    public DrawingState(TextEditingModel model, Transformation textTransformation, Transformation drawingTransformation) {
        Intrinsics.checkNotNullParameter(drawingTransformation, "drawingTransformation");
        this.model = model;
        this.textTransformation = textTransformation;
        this.drawingTransformation = drawingTransformation;
        // All four slots start at (0, 0).
        Location[] locationArr = new Location[4];
        for (int i = 0; i < 4; i++) {
            locationArr[i] = new ImageTarget(0f, 0f);
        }
        this.colorSlots = locationArr;
        this.defaultColor = new ImageTarget(0f, 0f);
        // Each transformation gets its own listener, differing only in the last argument, so a
        // change in either one reaches updateBounds.
        TaskRunner listener = new TaskRunner(0, this, DrawingState.class, "updateBounds", "updateBounds()V", 0, 9);
        this.textTransformation.listeners.add(listener);
        TaskRunner listener2 = new TaskRunner(0, this, DrawingState.class, "updateBounds", "updateBounds()V", 0, 10);
        this.drawingTransformation.listeners.add(listener2);
    }

    public final void snapshot() {
        TextEditingModel model = this.model;
        // A copy rather than the live model is kept, so later edits to the model's text or color
        // make refresh see a difference.
        this.currentModel = model.copy();
        TextBounds.update(this);
    }

    // Takes a new snapshot only when the model differs from the last one.
    public final void refresh() {
        if (Intrinsics.areEqual(this.model, this.currentModel)) {
            return;
        }
        snapshot();
    }

    /** colorSlots (the text box's corners), under the name altezo/textediting/TextEditingExtension.kt reads. */
    public final Location[] getCorners() {
        return colorSlots;
    }
}
