package com.dalnono.brushtool.model;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The brush model's helpers for a brush change sent to the render thread
 * (app.brushes2.BrushSlots.applyBrushChange, app.editor.ActionHandler kind 14).
 */
public final class PickerViewModel {
    /** The brush that a change is made on (a copy of the page's brush) before it is sent. */
    public static final Lazy brushState = LazyKt.lazy(Brush::new);
    /** The render thread's: the page's brush copied (LambdaDispatcher 12) before ActionLambda 6 hands it to the page. */
    public static final Lazy brushPool = LazyKt.lazy(Brush::new);

    private PickerViewModel() {
    }

    /** A brush that can be applied: it names the brush it changes. */
    public static boolean validateBrush(Brush brush) {
        return !brush.getId().isEmpty();
    }
}
