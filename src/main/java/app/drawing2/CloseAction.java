/*
 * Implements a no-argument callback that releases the single paint it holds whenever it is
 * invoked, always returning the Kotlin Unit instance. The kind chosen at construction decides
 * whether the release depends on the paint's label or happens unconditionally.
 */
package app.drawing2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skia.wrapper.Paint2;

public final class CloseAction implements Function0 {
    // kinds 0 and 1 only release paints labelled by the renderer factory
    public final int kind;
    public final Paint2 target;

    public CloseAction(Paint2 paint2, int kind) {
        this.kind = kind;
        this.target = paint2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Paint2 paint2 = this.target;
                // The release is skipped unless the label matches exactly; Objects.equals also
                // gives false, with no exception, when the label is null.
                if (Objects.equals(paint2.label, "DrawingRendererFactory")) {
                    paint2.release();
                }
                return unit;
            case 1:
                Paint2 labelledPaint = this.target;
                if (Objects.equals(labelledPaint.label, "DrawingRendererFactory")) {
                    labelledPaint.release();
                }
                return unit;
            // Kinds 2, 3 and 4 and any other value outside 0 and 1 fall through to the same
            // unconditional release.
            case 2:
                this.target.release();
                return unit;
            case 3:
                this.target.release();
                return unit;
            case 4:
                this.target.release();
                return unit;
            default:
                this.target.release();
                return unit;
        }
    }
}
