package app.galderio;

import altezo.eyedropper.EyeDropperExtensionKt;
import app.drawing.RenderThreadHelpers;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import drawing.environment.EnvironmentHandler;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The Java-visible form of LayerTransformationKt.kt's activateEyeDropperExtension (that file has no
 * JvmName, so Java's LayerTransformationKt cannot see it, and it is not in the build yet). When
 * LayerTransformationKt.kt comes in with @file:JvmName("LayerTransformationKt"), this file goes.
 */
public final class LayerTransformationKt {
    private LayerTransformationKt() {
    }

    /**
     * The eyedropper for the tool colour (the colour picker's eyedropper button): logged, then
     * ToolSettingCallback kind 5 on the render thread (that merged class stays out): unless one is
     * open, the eyedropper starts from the colour (opaque) and the picked colour becomes it.
     */
    public static void activateEyeDropperExtension(EnvironmentHandler handler) {
        handler.log("activateEyeDropperExtensionForToolColor");
        RenderThreadHelpers.withRenderer(handler, environment -> {
            BaseEnvironment baseEnvironment = (BaseEnvironment) environment;
            if (EyeDropperExtensionKt.getEyeDropperExtension(baseEnvironment) == null) {
                EyeDropperExtensionKt.activateEyeDropperExtension(baseEnvironment, DrawingEnvironmentKt.getColor(baseEnvironment.values) | 0xFF000000, color -> {
                    handler.log("setSelectedColor", color);
                    // Stored as a fully opaque colour, as the picker's SelectedColorTarget stores it.
                    DrawingEnvironmentKt.colorProperty.t(baseEnvironment.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF000000 | color);
                    baseEnvironment.logger.logEvent("selected_color_change", new Pair("color", color), new Pair("source", "Eyedropper"));
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }
}
