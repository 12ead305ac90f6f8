package app.drawing2;

import app.edges.EdgeDrawer;
import com.dalnono.skia.core.SkPaintKt;
import com.google.android.gms.internal.measurement.B1_2;
import kotlin.jvm.internal.Intrinsics;
import polymodel.CornerRect;
import polymodel.CornerSide;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;
import skia.wrapper.Path2;

/**
 * The layer transformation's outline in view coordinates (its createUIRenderer): the four sides,
 * the line out to the rotation handle, and a dot on each corner, each side's middle and the
 * handle. This is kind 5 of the merged app.drawing2.RenderOp (the CornerRect constructor), whose
 * other kinds keep it out of the build; its points A-I are polymodel.CornerRect's corners (A, C,
 * E, G), sides' middles (B, D, F, H) and handle (I).
 */
public final class OutlineRenderer implements Renderer {
    public final CornerRect f1;
    public final Paint2 f2;
    public final Path2 f3;

    /** Owns the paint and path created here, and release() disposes both. */
    public OutlineRenderer(CornerRect p1) {
        Intrinsics.checkNotNullParameter(p1, "polyPoints");
        this.f1 = p1;
        Paint2 paint = new Paint2();
        SkPaintKt.o(2, paint.handle);
        paint.clearShader();
        paint.reset();
        paint.setStrokeWidth(B1_2.t(2.0f));
        paint.setColor(-10453621);
        this.f2 = paint;
        this.f3 = new Path2();
    }

    @Override
    public final void draw(Canvas2 ctx) {
        Intrinsics.checkNotNullParameter(ctx, "canvas");
        CornerRect cornerRect = this.f1;

        EdgeDrawer.drawEdge(ctx, cornerRect.topLeft, cornerRect.topRight, this.f2);
        EdgeDrawer.drawEdge(ctx, cornerRect.topRight, cornerRect.bottomRight, this.f2);
        EdgeDrawer.drawEdge(ctx, cornerRect.bottomRight, cornerRect.bottomLeft, this.f2);
        EdgeDrawer.drawEdge(ctx, cornerRect.bottomLeft, cornerRect.topLeft, this.f2);
        EdgeDrawer.drawEdge(ctx, cornerRect.sideMiddle(CornerSide.Right), cornerRect.handle, this.f2);

        B1_2.v(ctx, cornerRect.topLeft, -14575885);
        B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Top), -14575885);
        B1_2.v(ctx, cornerRect.topRight, -14575885);
        B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Right), -14575885);
        B1_2.v(ctx, cornerRect.bottomRight, -14575885);
        B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Bottom), -14575885);
        B1_2.v(ctx, cornerRect.bottomLeft, -14575885);
        B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Left), -14575885);
        B1_2.v(ctx, cornerRect.handle, -14575885);
    }

    @Override
    public final void release() {
        this.f2.dispose();
        this.f3.dispose();
    }
}
