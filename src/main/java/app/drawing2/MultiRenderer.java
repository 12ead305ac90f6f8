/*
 * Implements three renderers selected by an integer type: one that draws nothing and runs a
 * callback on release, a group that passes draw and release to each member, and one that draws the
 * outline and handles of a drawing state. The untyped content is cast according to the type, so
 * the type and content passed to the general constructor must match, and changing the mutable type
 * field later makes draw or release cast content to a different type.
 */
package app.drawing2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import geometry.ImageTarget;
import geometry.Location;

import app.editor.InitTask;
import app.textediting.model.DrawingState;

import skia.wrapper.Canvas2;
import extensions.ExtensionUtils;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.List;

public final class MultiRenderer implements Renderer {
    // 0: invokes a callback on release, 1: a list of renderers, 2: draws the drawing state's square
    public int type;
    public final Object content;

    public MultiRenderer(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    public MultiRenderer(Renderer[] rendererArr) {
        this.type = 1;
        // The array is turned into a list, so members are drawn and released in array order.
        this.content = ArraysKt.toList(rendererArr);
    }

    public MultiRenderer(DrawingState state) {
        this.type = 2;
        this.content = state;
    }

    public MultiRenderer() {
        // The default instance draws nothing and runs an InitTask on release.
        this(0, new InitTask(26));
    }

    private final void sync() {
    }

    @Override
    public void draw(Canvas2 canvas) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                for (Renderer renderer : (List<Renderer>) this.content) {
                    renderer.draw(canvas);
                }
                return;
            default:
                DrawingState drawingState = (DrawingState) this.content;
                // The state is refreshed before each read of its points, so every value drawn
                // comes from refreshed state.
                drawingState.refresh();
                ImageTarget imageTarget = drawingState.defaultColor;
                Location[] pointsOfSquare = drawingState.colorSlots;
                int length = pointsOfSquare.length;
                for (int i = 0; i < length; i++) {
                    drawingState.refresh();
                    Location location = pointsOfSquare[i];
                    drawingState.refresh();
                    // The index taken modulo 4 wraps the last corner back to the first: with four
                    // slots, i equal to 3 links slot 3 with slot 0, closing the square.
                    B1_2.z(canvas, location, pointsOfSquare[(i + 1) % 4], 0, 12);
                }
                drawingState.refresh();
                Location location2 = pointsOfSquare[1];
                drawingState.refresh();
                // Finds the point halfway between slots 1 and 2 and links it to the default color
                // target.
                ImageTarget dest = ExtensionUtils.lerp(location2, pointsOfSquare[2], 0.5f);
                drawingState.refresh();
                B1_2.z(canvas, dest, imageTarget, 0, 12);
                drawingState.refresh();
                // Handles are drawn after all segments, so they lie on top of the lines.
                for (Location location3 : pointsOfSquare) {
                    B1_2.w(canvas, location3, 0, 6);
                }
                drawingState.refresh();
                B1_2.w(canvas, imageTarget, 0, 6);
                return;
        }
    }

    @Override
    public void release() {
        switch (this.type) {
            case 0:
                ((Function0) this.content).invoke();
                return;
            case 1:
                for (Renderer renderer : (List<Renderer>) this.content) {
                    renderer.release();
                }
                return;
            // The drawing-state renderer owns nothing, so release does nothing for it.
            default:
                return;
        }
    }
}
