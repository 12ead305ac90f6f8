/*
 * A one-argument callback that moves a gradient handle of a fill extension to a Location, using
 * the stored matrix wrapper as context.
 */
package app.fill;

import functions.Function1;
import geometry.Location;
import transform.MatrixWrapper;
import altezo.fill.FillExtension;

public final class FillExtensionResultAction implements Function1 {

    public final FillExtension extension;

    public final MatrixWrapper context;

    public final int kind;

    /**
     * The parameter order differs from the field order: matrix first, then extension, then kind.
     */
    public FillExtensionResultAction(MatrixWrapper matrixWrapper, FillExtension fillExtension, int i) {
        this.kind = i;
        this.context = matrixWrapper;
        this.extension = fillExtension;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 moves the end handle and every other kind moves the start handle; a non-Location
        // argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return FillExtension.moveEndHandle(this.context, this.extension, (Location) obj);
            default:
                return FillExtension.moveStartHandle(this.context, this.extension, (Location) obj);
        }
    }
}
