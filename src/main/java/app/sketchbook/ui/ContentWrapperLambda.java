/*
 * Re-invokes a composable with a captured argument and the stored flags: a CanvasSize goes to
 * ViewUtils.SizeIcon and an i0.a_2 holder goes to a.a_2.u.
 */
package app.sketchbook.ui;

import kotlin.Unit;

import app.platform.ViewUtils;

public final class ContentWrapperLambda implements T9.n_2 {
    /**
     * Set by the constructor overload, 0 for a CanvasSize and 1 for an i0.a_2, so the cast in
     * invoke always matches the stored content.
     */
    public final int kind;
    public final Object content;
    public final int changedFlags;

    public ContentWrapperLambda(CanvasSize content, int changedFlags) {
        kind = 0;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ContentWrapperLambda(i0.a_2 content, int changedFlags) {
        kind = 1;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                CanvasSize canvasSize = (CanvasSize) content;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The changed argument is not used. a0.d_2.W gets changedFlags with bit 1 set, so
                // 0 becomes 1 and 6 becomes 7.
                ViewUtils.SizeIcon(canvasSize, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            default: {
                i0.a_2 content = (i0.a_2) this.content;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                a.a_2.u(content, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
