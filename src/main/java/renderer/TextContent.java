/*
 * Holds a text string, a font specification and a transformation as a subclass of J1_2. The
 * constructor rejects null for each of the three before storing them.
 */
package renderer;

import checks.NullChecks;
import fonts.FontSpec;
import transform.Transformation;

import com.google.android.gms.internal.measurement.J1_2;

public final class TextContent extends J1_2 {
    public final FontSpec font;
    public final Transformation transformation;
    public final String text;

    public TextContent(String text, FontSpec font, Transformation transformation) {
        NullChecks.checkNotNullParameter(text, "text");
        NullChecks.checkNotNullParameter(font, "font");
        NullChecks.checkNotNullParameter(transformation, "transformation");
        this.text = text;
        this.font = font;
        this.transformation = transformation;
    }
}
