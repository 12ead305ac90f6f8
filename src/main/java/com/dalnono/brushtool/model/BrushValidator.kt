package com.dalnono.brushtool.model

/**
 * Checks a brush before it is taken in (app.sketch.editor.ActionLambda 6 and app.dispatch.MessageHandler 13 require it):
 * a stamp size from 0 (the quick size slider's bottom end gives it, DispatchFunction 13; the stroke's sanitizer draws it at 1)
 * to the stamp's maximum, a spacing of 0 or more (the built-in Pen's is 0), an opacity and a flow from 0 to 1.
 */
object BrushValidator : validation.BrushValidator {
    override fun isValid(brush: Brush): Boolean =
        brush.stamp.size in 0..brush.stamp.maxSize && brush.stroke.spacing >= 0f &&
            brush.stroke.opacity in 0f..1f && brush.stamp.flow in 0f..1f
}

/** The validator that app.sketch.editor.ActionLambda 6 checks a brush with. */
object BrushValidators {
    @JvmField
    val validator: validation.BrushValidator = BrushValidator
}
