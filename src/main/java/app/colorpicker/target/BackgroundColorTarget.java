/*
 * Directs color picker choices at the drawing background. The starting color is read once at
 * construction, and each pick goes straight to BackgroundColorActions.setColor. On commit, the
 * final pick is logged on the handler and again inside a block posted through RenderThreadHelpers,
 * and then the change is finished. Activating the background or the eye dropper posts a numbered
 * action through the same helper.
 */
package app.colorpicker.target;

import app.brush.settings.EnvironmentAction;

import app.drawing.RenderThreadHelpers;
import altezo.background.BackgroundExtension;
import altezo.background.BackgroundExtensionKt;
import drawing.environment.BaseEnvironment;
import kotlin.Pair;
import kotlin.Unit;
import background.BackgroundColorActions;
import drawing.environment.EnvironmentHandler;

import altezo.colorpicker.model.ColorPickerPage;

public final class BackgroundColorTarget extends ColorTarget {

    public final EnvironmentHandler handler;

    /**
     * Snapshot of the background color taken when the target is built; setColor never updates it,
     * so getColor keeps reporting the starting value after any number of picks.
     */
    public final int backgroundColor;

    public BackgroundColorTarget(final EnvironmentHandler handler) {
        super();
        this.handler = handler;
        this.backgroundColor = ((drawing.DrawingBackground) app.platform.AppUtils.getUiData(handler.thread).backgroundState.u()).color;
    }

    @Override
    public final int getColor() {
        return this.backgroundColor;
    }

    @Override
    public final void setColor(final int color, final ColorPickerPage selectedPage) {
        this.selectedColor = color;
        this.selectedPage = selectedPage;
        BackgroundColorActions.setColor(this.handler, color);
    }

    @Override
    public final void commit() {
        final Integer selectedColor = this.selectedColor;
        final EnvironmentHandler handler = this.handler;
        if (selectedColor != null) {
            final int intValue = selectedColor;
            // Holds the color first and the page name second; element 1 is reused below as the
            // event's source value, so both logs carry the same page name.
            final Object[] array = new Object[2];
            array[0] = selectedColor;
            final ColorPickerPage selectedPage = this.selectedPage;
            array[1] = selectedPage.name();
            handler.log("logBackgroundColorChange", array);
            // The posted block captures intValue and array; when the extension lookup gives null,
            // this second log is skipped and only the handler log above remains.
            RenderThreadHelpers.post(handler, environment -> {
                // The background logs only while its extension is open (app.drawing.EnvironmentAction kind 1).
                BackgroundExtension backgroundExtension = BackgroundExtensionKt.getBackgroundExtension((BaseEnvironment) environment);
                if (backgroundExtension != null) {
                    backgroundExtension.logEvent("background_color_change", new Pair("color", intValue), new Pair("source", array[1]));
                }
                return Unit.INSTANCE;
            });
        }
        // Runs whether or not a color was picked, so every commit finishes the change, even one
        // with selectedColor still null.
        BackgroundColorActions.finishColorChange(handler);
    }

    @Override
    public final void activateBackground() {
        final EnvironmentHandler handler = this.handler;
        handler.log("activateBackgroundExtension");
        RenderThreadHelpers.post(handler, new EnvironmentAction(11));
    }

    @Override
    public final void activateEyeDropper() {
        final EnvironmentHandler handler = this.handler;
        // The pending background change is finished before the eye dropper action is posted.
        BackgroundColorActions.finishColorChange(handler);
        handler.log("activateEyeDropperExtensionForBackgroundColor");
        RenderThreadHelpers.post(handler, new EnvironmentAction(20));
    }

}
