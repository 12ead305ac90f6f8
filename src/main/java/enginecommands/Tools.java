package enginecommands;

import app.drawing.DefaultExtensions;
import kotlin.reflect.KClass;

/** The drawing page's tools that a toolbar button selects as the default extension. */
public final class Tools {
    private Tools() {
    }

    public static final ba.c_2 BRUSH = (ba.c_2) DefaultExtensions.brushExtensionClass;
    public static final KClass FILL = DefaultExtensions.fillExtensionClass;
}
