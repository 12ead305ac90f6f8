/*
 * Wraps a callback and adapts each incoming value to what that callback expects, picked by kind.
 * Kinds 0 and 6 rescale slider floats, and kinds 3 and 4 turn a CanvasSize into a Size2 with the
 * same width and height. Kind 5 maps a DrawingPath to its name and returns the callback's
 * OutputStream. The remaining kinds pass the value on after a cast or a non-null check.
 */
package app.ui.editor;

import app.sketchbook.ui.CanvasSize;
import app.sketchbook.ui.PersistedItemStore;

import checks.Intrinsics;

import kotlin.Lazy;
import core.Unit;

import drawing.DrawingPath;

import functions.Function1;

import geometry.Dimension;
import geometry.Size2;

import java.io.OutputStream;

/**
 * Adapts incoming values before sending them to the provided callback.
 */
public final class ValueMapper implements Function1 {
    /**
     * Selects the mapping; the argument must have the type that kind expects or the cast fails.
     */
    public final int kind;
    public final Function1 callback;

    public ValueMapper(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (i) {
            case 0: {
                // Slider progress to font size
                function1.invoke((Float) p0 * 256.0F);
                return unit;
            }
            case 1: {
                Dimension dimension = (Dimension) p0;
                Intrinsics.checkNotNullParameter(dimension, "it");
                function1.invoke(dimension);
                return null;
            }
            case 2: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                function1.invoke(it);
                return unit;
            }
            case 3: {
                CanvasSize size = (CanvasSize) p0;
                Intrinsics.checkNotNullParameter(size, "it");
                Lazy lazyFile = PersistedItemStore.itemsFile;
                int width = size.width;
                int height = size.height;
                // Width and height are copied as they are into the Size2 that the callback
                // receives.
                function1.invoke(new Size2(width, height));
                return unit;
            }
            case 4: {
                CanvasSize savedSize = (CanvasSize) p0;
                Intrinsics.checkNotNullParameter(savedSize, "it");
                Lazy store = PersistedItemStore.itemsFile;
                int width = savedSize.width;
                int height = savedSize.height;
                function1.invoke(new Size2(width, height));
                return unit;
            }
            case 5: {
                DrawingPath drawingPath = (DrawingPath) p0;
                Intrinsics.checkNotNullParameter(drawingPath, "drawingPath");
                Intrinsics.checkNotNull(function1);
                // The callback must be non-null here. Whatever it returns for the path name is
                // cast to OutputStream and returned, unlike most kinds, which return Unit.
                return (OutputStream) function1.invoke(drawingPath.name);
            }
            case 6: {
                // Maps 0..1 to -1..1
                function1.invoke(((Float) p0 - 0.5F) * 2);
                return unit;
            }
            case 7: {
                String stampName = (String) p0;
                Intrinsics.checkNotNullParameter(stampName, "stampName");
                function1.invoke(stampName);
                return unit;
            }
            case 8: {
                function1.invoke((String) p0);
                return unit;
            }
            case 9: {
                function1.invoke((String) p0);
                return unit;
            }
            case 10: {
                // Kind 10 and the default accept any non-null value and pass it on untouched.
                Intrinsics.checkNotNullParameter(p0, "it");
                function1.invoke(p0);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(p0, "it");
                function1.invoke(p0);
                return unit;
            }
        }
    }
}
