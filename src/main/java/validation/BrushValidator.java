package validation;

import com.dalnono.brushtool.model.Brush;

/** Checks a brush before it is taken in (app.sketch.editor.ActionLambda 6, app.colorpicker.PageActionLambda 0). */
public interface BrushValidator {
    boolean isValid(Brush brush);
}
