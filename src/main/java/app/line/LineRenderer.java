package app.line;

import app.dispatch.DispatchHolder;
import app.drawing2.Renderer;
import com.dalnono.sketchbook.R;
import com.google.android.gms.internal.measurement.B1_2;
import extensions.ExtensionUtils;
import skia.wrapper.Canvas2;

/**
 * The line guide on screen (the line kind of the merged app/drawing2/ContentRenderer): the line,
 * and while it is selected its close icon at one third, its move icon at two thirds and the drag
 * icon at both ends.
 */
public final class LineRenderer implements Renderer {
    public final LineViewData viewData;
    public final DispatchHolder closeIcon = new DispatchHolder(R.drawable.ic_close);
    public final DispatchHolder moveIcon = new DispatchHolder(R.drawable.ic_open_with);
    public final DispatchHolder endIcon = new DispatchHolder(R.drawable.ic_reorder);

    public LineRenderer(LineViewData viewData) {
        this.viewData = viewData;
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        LineModel line = viewData.line;
        boolean enabled = viewData.selected;
        // A line that is not selected is drawn at 0.3 alpha and without icons.
        float alpha = enabled ? 1.0f : 0.3f;
        B1_2.y(canvas2, line.start, line.end, -10453621, alpha);
        if (enabled) {
            B1_2.x(canvas2, closeIcon, ExtensionUtils.lerp(line.start, line.end, 0.33f));
            B1_2.x(canvas2, moveIcon, ExtensionUtils.lerp(line.start, line.end, 0.66f));
            B1_2.x(canvas2, endIcon, line.start);
            B1_2.x(canvas2, endIcon, line.end);
        }
    }

    @Override
    public final void release() {
        closeIcon.recycle();
        moveIcon.recycle();
        endIcon.recycle();
    }
}
