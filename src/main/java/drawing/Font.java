/*
 * Mutable font description made of a float size, a Style and a Family, with value equality over
 * all three. copy builds a new Font from another's current fields, and the mask constructor fills
 * in Normal style and Serif family.
 */
package drawing;

import kotlin.jvm.internal.Intrinsics;
import altezo.rasm.model.Font.Family;
import altezo.rasm.model.Font.Style;

public final class Font {

    /**
     * Because the fields are public and mutable, copy takes their current values, and reassigning
     * a field on either Font later leaves the other untouched.
     */
    public static final Font copy(Font font) {
        float size = font.size;
        Style style = font.style;
        Family familyName = font.familyName;
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        return new Font(size, style, familyName);
    }


    public float size;

    public Style style;

    public Family familyName;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Font)) {
            return false;
        } else {
            Font font = (Font)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.size, font.size) != 0) {
                return false;
            } else if (this.style != font.style) {
                return false;
            } else if (this.familyName != font.familyName) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // style and familyName are hashed directly, so they must be non-null; the constructor
        // checks this, but the public fields can still be reassigned.
        return (Float.hashCode(this.size) * 31 + this.style.hashCode()) * 31 + this.familyName.hashCode();
    }

    public String toString() {
        return "Font(size=" + this.size + ", style=" + this.style + ", familyName=" + this.familyName + ')';
    }

    public Font(float size, Style style, Family familyName) {
        super();
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        this.size = size;
        this.style = style;
        this.familyName = familyName;
    }


    // Bit 1 of the mask selects the default size of 72.
    public Font(int mask, float size) {
        // With bit 1 set, the size argument is ignored: Font(1, 12f) has size 72, while Font(0,
        // 12f) keeps 12.
        this((mask & 1) != 0 ? 72.0F : size, Style.Normal, Family.Serif);
    }
}
