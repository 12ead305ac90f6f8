/*
 * Kind 0 draws the outline of a CanvasSize on a Compose Canvas. Kind 1 turns a time argument into
 * the fraction of a countdown that it hands to target.h. The constructor overload picks the kind.
 */
package app.sketchbook.ui;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.sessions.coroutines.Y_2;

public final class ProgressDrawLambda implements T9.k {
    /**
     * Set to 0 by the CanvasSize constructor and to 1 by the Y_2 one.
     */
    public final int kind;
    /**
     * Kind 0 passes this as the first long to w0.d_2.t0; kind 1 subtracts it from the argument.
     */
    public final long startTime;
    public final Object target;

    public ProgressDrawLambda(long startTime, Y_2 target) {
        kind = 1;
        this.startTime = startTime;
        this.target = target;
    }

    public ProgressDrawLambda(CanvasSize target, long startTime) {
        kind = 0;
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                CanvasSize canvasSize = (CanvasSize) target;
                w0.d_2 drawScope = (w0.d_2) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float margin = 20;
                float heightScale = drawScope.V(margin) / canvasSize.height;
                float maxHeight = drawScope.V(margin);
                float widthValue = canvasSize.width;
                // The smaller scale fits the longer side to V(20) while keeping the aspect ratio.
                // If V(20) were 60 and V(10) 30, a 1080 by 1920 size would scale by 60/1920,
                // giving 33.75 by 60, which the clamps keep.
                float scale = Math.min(heightScale, maxHeight / widthValue);
                float inset = 10;
                long size = pa.b_2.a(RangesKt.coerceIn(widthValue * scale, drawScope.V(inset), drawScope.V(margin)),
                        RangesKt.coerceIn(canvasSize.height * scale, drawScope.V(inset), drawScope.V(margin)));
                // Subtracts half the width and half the height from the point given by
                // drawScope.h0(), so the rectangle sits centred on it.
                long offset = qb.p_2.a(t0.c_2.e(drawScope.h0()) - t0.f_2.d(size) / 2.0F,
                        t0.c_2.f(drawScope.h0()) - t0.f_2.b(size) / 2.0F);
                float strokeWidth;
                // V(2) is used both as the stroke width and as the x and y of the corner value.
                w0.h stroke = new w0.h(drawScope.V(strokeWidth = 2), 0.0F, 0, 0, 30);
                float strokePx = drawScope.V(strokeWidth);
                long cornerRadius = qa.b_2.a(strokePx, strokePx);
                w0.d_2.t0(drawScope, startTime, offset, size, cornerRadius, stroke, 224);
                break;
            }
            default: {
                Y_2 target = (Y_2) this.target;
                // Fraction of the five-second countdown that is still left.
                long remaining = 5000000000L - ((Long) arg - startTime);
                // A negative remainder becomes 0. For example, 2e9 elapsed leaves 3e9, giving 0.6;
                // an argument earlier than startTime gives a value above 1.
                target.h((float)(remaining < 0 ? 0 : remaining) / 5000000000L);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
