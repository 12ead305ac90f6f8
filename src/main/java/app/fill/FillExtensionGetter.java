/*
 * A no-argument callback that forwards to one of eight static FillExtension methods on a fixed
 * extension, with the method chosen by the kind given at construction, so one class can serve as
 * several different actions.
 */
package app.fill;

import functions.Action0;
import altezo.fill.FillExtension;

public final class FillExtensionGetter implements Action0 {

    public final FillExtension extension;

    public final int kind;

    public FillExtensionGetter(FillExtension extension, int kind) {
        this.kind = kind;
        this.extension = extension;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 select the matching getters below; any other value, including a negative
        // one, falls through to onOuterNodeDrag.
        switch (this.kind) {
            case 0:
                return FillExtension.getFillContentState(this.extension);
            case 1:
                return FillExtension.onInnerNodeDrag(this.extension);
            case 2:
                return FillExtension.getLayerShader(this.extension);
            case 3:
                return FillExtension.getContentSnapshot(this.extension);
            case 4:
                return FillExtension.getFillToolShader(this.extension);
            case 5:
                return FillExtension.isAlphaPreserved(this.extension);
            case 6:
                return FillExtension.isStartingFromTransparent(this.extension);
            default:
                return FillExtension.onOuterNodeDrag(this.extension);
        }
    }
}
