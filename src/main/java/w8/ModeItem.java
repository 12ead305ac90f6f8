/*
 * List entry wrapping one non-null blend mode with value equality: two ModeItems are equal when
 * they hold the same BlendMode instance, and they hash by that mode.
 */
package w8;

import kotlin.jvm.internal.Intrinsics;

import app.sketch.editor.BlendMode;

public final class ModeItem extends ListItem {
    public final BlendMode blendMode;

    public ModeItem(BlendMode blendMode) {
        super();
        // A null mode throws here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        this.blendMode = blendMode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ModeItem) && this.blendMode == ((ModeItem) obj).blendMode;
        }
        return true;
    }

    public final int hashCode() {
        return this.blendMode.hashCode();
    }

    public final String toString() {
        return "Mode(blendMode=" + this.blendMode + ")";
    }
}
