package app.layers;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * After a layer option changed on the open layer-options extension: the page's UI data follows
 * the open extensions (their listeners, as after a change of the extension list), and the drawing
 * is drawn again.
 */
public final class LayerSync {
    private LayerSync() {
    }

    public static void sync(BaseEnvironment environment) {
        List extensions = new ArrayList((List) environment.extensions.primary);
        for (Object listener : new ArrayList((java.util.Set) environment.extensions.tertiary)) {
            ((Function1) listener).invoke(extensions);
        }
        ((DrawingEnvironment) environment).renderer.refresh();
    }
}
