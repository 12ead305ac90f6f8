/*
 * Value object for a text box's text, color and font, with a deep copy and value-based equality;
 * DrawingState compares the live model against such a copy with equals to detect edits.
 */
package app.textediting.model;

import kotlin.jvm.internal.Intrinsics;

import com.dalnono.rasm.model.Font;

public final class TextEditingModel {
    public int color;
    public final Font font;
    public String text;

    public TextEditingModel(String text, int color, Font font) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.color = color;
        this.font = font;
    }

    public final TextEditingModel copy() {
        // The font is rebuilt from its size, style and family name, so the copy does not share the
        // Font instance with this model.
        return new TextEditingModel(this.text, this.color, this.font.copy(this.font.size, this.font.style, this.font.familyName));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEditingModel)) {
            return false;
        }
        TextEditingModel textEditingModel = (TextEditingModel) obj;
        if (!Intrinsics.areEqual(this.text, textEditingModel.text)) {
            return false;
        }
        if (this.color != textEditingModel.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, textEditingModel.font)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: text hash 1, color 2 and font hash 3 give (1 * 31 + 2) * 31 + 3 = 1026; the
        // same three fields drive equals, keeping the two consistent.
        int textHash = this.text.hashCode() * 31;
        int combined = (textHash + this.color) * 31;
        return this.font.hashCode() + combined;
    }

    public final String toString() {
        String str = this.text;
        int i = this.color;
        return "TextEditingModel(text=" + str + ", color=" + i + ", font=" + this.font + ")";
    }
}
