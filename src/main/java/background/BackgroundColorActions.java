package background;

import altezo.background.BackgroundExtension;
import altezo.background.BackgroundExtensionKt;

import app.drawing.RenderThreadHelpers;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import kotlin.Unit;

/**
 * The background colour while it is being picked: each colour is previewed by the background
 * extension, and the end of the change closes it, which records the last colour in the history.
 */
public final class BackgroundColorActions {
    private BackgroundColorActions() {
    }

    public static void setColor(EnvironmentHandler handler, int color) {
        handler.log("setBackgroundColor", color);
        RenderThreadHelpers.withRenderer(handler, (Object environment) -> {
            BackgroundExtension extension = BackgroundExtensionKt.getBackgroundExtension((BaseEnvironment) environment);
            if (extension != null) {
                extension.setColor(color);
            }
            return Unit.INSTANCE;
        });
    }

    public static void finishColorChange(EnvironmentHandler handler) {
        handler.log("closeBackgroundExtension");
        RenderThreadHelpers.withRenderer(handler, (Object environment) -> {
            BackgroundExtension extension = BackgroundExtensionKt.getBackgroundExtension((BaseEnvironment) environment);
            if (extension != null) {
                extension.close();
            }
            return Unit.INSTANCE;
        });
    }
}
