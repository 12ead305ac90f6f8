/*
 * Holds a text string with its font and transformation, all set at construction.
 */
package app.drawing2;

import com.dalnono.rasm.model.Font;
import transform.Transformation;

public final class TextContent {
    public final Font font;
    public final Transformation transformation;
    public final String text;

    public TextContent(String str, Font font, Transformation transformation) {
        this.text = str;
        this.font = font;
        this.transformation = transformation;
    }
}
