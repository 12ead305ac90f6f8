package app.textediting.model;

import android.util.TypedValue;

import com.dalnono.skia.core.SkPathBuilderKt;
import com.dalnono.skia.utils.SkTextUtilsKt;

import geometry.ImageTarget;
import skia.wrapper.NativeResource;
import skia.wrapper.Path2;
import text.Typefaces;

/**
 * The text box of a text being edited, in view pixels: its four corners (top left, top right,
 * bottom right, bottom left of the text outline under the text's transformation, then the view's)
 * and the scale handle, past the middle of its right side. DrawingState keeps them in colorSlots
 * and defaultColor; its renderer (MultiRenderer) draws them and its touch predicates test them.
 */
public final class TextBounds {
    private TextBounds() {
    }

    static void update(DrawingState state) {
        TextEditingModel model = state.currentModel;
        float[] bounds = outline(model.text, model.font);
        float[] points = {bounds[0], bounds[1], bounds[2], bounds[1], bounds[2], bounds[3], bounds[0], bounds[3]};
        state.textTransformation.mapPoints(points);
        state.drawingTransformation.mapPoints(points);
        for (int i = 0; i < 4; i++) {
            state.colorSlots[i] = new ImageTarget(points[i * 2], points[i * 2 + 1]);
        }
        // The handle: 32 dp out from the middle of the right side, away from the left side.
        float rightX = (points[2] + points[4]) / 2f, rightY = (points[3] + points[5]) / 2f;
        float leftX = (points[0] + points[6]) / 2f, leftY = (points[1] + points[7]) / 2f;
        float length = (float) Math.hypot(rightX - leftX, rightY - leftY);
        float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, android.content.res.Resources.getSystem().getDisplayMetrics());
        float dx = length == 0f ? 1f : (rightX - leftX) / length;
        float dy = length == 0f ? 0f : (rightY - leftY) / length;
        state.defaultColor.x = rightX + dx * offset;
        state.defaultColor.y = rightY + dy * offset;
    }

    /**
     * The bounds (left, top, right, bottom) of the text's outline in the font, as SkTextUtils gives
     * it: from the origin, on the baseline. An empty text gets a box of the font's height, so that
     * it can still be found and moved.
     */
    public static float[] outline(String text, com.dalnono.rasm.model.Font font) {
        NativeResource typeface = Typefaces.toTypeface(font);
        Path2 path = new Path2();
        SkTextUtilsKt.getTextPath(text, typeface.id, font.size, path.id);
        float[] bounds = SkPathBuilderKt.computeTightBounds(path.id);
        path.release();
        typeface.release();
        if (!(bounds[2] > bounds[0]) || !(bounds[3] > bounds[1])) {
            bounds = new float[]{0f, -font.size, font.size / 2f, 0f};
        }
        return bounds;
    }
}
