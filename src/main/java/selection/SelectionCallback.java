/*
 * One-argument adapter that forwards its input to a static SelectionExtension operation chosen by
 * kind: 0 rotates by a Float, 1 adds a PathData, 2 translates by a Region, and any other kind
 * reforms with a Region.
 */
package selection;

import app.function.UnaryFunction;

import graphics.PathData;

import com.altezo.selection.SelectionExtension;

import geometry.Region;

public final class SelectionCallback
        implements UnaryFunction {
    public final int kind;
    public final SelectionExtension extension;

    public SelectionCallback(SelectionExtension selectionExtension, int n2) {
        this.kind = n2;
        this.extension = selectionExtension;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to the type the chosen kind expects, so a mismatch throws
        // ClassCastException, and a null for kind 0 throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0: {
                float f2 = (Float) object;
                return SelectionExtension.rotateSelection(this.extension, f2);
            }
            case 1: {
                return SelectionExtension.addSelectionPath(this.extension, (PathData) object);
            }
            case 2: {
                return SelectionExtension.applyTranslation(this.extension, (Region) object);
            }
            default: {
                return SelectionExtension.applyReform(this.extension, (Region) object);
            }
        }
    }
}
