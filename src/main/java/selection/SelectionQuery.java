/*
 * No-argument adapter that returns one value read from its SelectionExtension through the static
 * accessor that kind 0 to 5 picks; any other kind commits a polygon reform instead.
 * SelectionRenderer reads only the extension field of its instances and calls the matching
 * accessors itself, so kind does not decide what it draws.
 */
package selection;

import com.altezo.selection.SelectionExtension;

import app.function.NullaryFunction;

public final class SelectionQuery
        implements NullaryFunction {
    public final int kind;
    public final SelectionExtension extension;

    public SelectionQuery(SelectionExtension selectionExtension, int n2) {
        this.kind = n2;
        this.extension = selectionExtension;
    }

    @Override
    public final Object invoke() {
        // Kind is not range-checked, so a value such as 7 or -1 falls to the default and commits.
        switch (this.kind) {
            case 0: {
                return SelectionExtension.getSelectionUpdatePath(this.extension);
            }
            case 1: {
                return SelectionExtension.getSelectionPathOf(this.extension);
            }
            case 2: {
                return SelectionExtension.snapshotSelectionPath(this.extension);
            }
            case 3: {
                return SelectionExtension.getActivePath(this.extension);
            }
            case 4: {
                return SelectionExtension.getDraftPath(this.extension);
            }
            case 5: {
                return SelectionExtension.modeOf(this.extension);
            }
            default: {
                return SelectionExtension.commitPolyReform(this.extension);
            }
        }
    }
}
