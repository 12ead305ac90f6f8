/*
 * Holds a named canvas size (name, width, height) that is compared by value and stored through
 * CanvasSizeSerializer with kotlinx.serialization. Four preset sizes are built in the static
 * initializer from string resources. The companion supplies the serializer and a screen-sized
 * default.
 */
package app.sketchbook.ui;

import android.content.Context;

import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import altezo.rasmio.RasmIOConfig;


@Serializable
public final class CanvasSize {
    public static final CanvasSizeCompanion Companion;
    /**
     * Portrait and landscape presets share a name string and differ only in width and height, so
     * they stay unequal under equals.
     */
    public static final CanvasSize FULL_HD_LANDSCAPE;
    public static final CanvasSize FULL_HD_PORTRAIT;
    public static final CanvasSize HD_LANDSCAPE;
    public static final CanvasSize HD_PORTRAIT;
    public final int height;
    public final String name;
    public final int width;

    static {
        // Runs on first use of the class. If the app's context (RasmIOConfig.context) is not set yet, this throws and
        // the class stays unusable. Preset names are read once, in the locale active at that time.
        CanvasSizeCompanion canvasSizeCompanion = new CanvasSizeCompanion();
        Companion = canvasSizeCompanion;
        Context context = RasmIOConfig.INSTANCE.getContext();
        Intrinsics.checkNotNull(context);
        String string = context.getString(R.string.list_item_hd);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        HD_PORTRAIT = new CanvasSize(string, 720, 1280);
        Context context2 = RasmIOConfig.INSTANCE.getContext();
        Intrinsics.checkNotNull(context2);
        String string2 = context2.getString(R.string.list_item_hd);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        HD_LANDSCAPE = new CanvasSize(string2, 1280, 720);
        Context context3 = RasmIOConfig.INSTANCE.getContext();
        Intrinsics.checkNotNull(context3);
        String string3 = context3.getString(R.string.list_item_full_hd);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        FULL_HD_PORTRAIT = new CanvasSize(string3, 1080, 1920);
        Context context4 = RasmIOConfig.INSTANCE.getContext();
        Intrinsics.checkNotNull(context4);
        String string4 = context4.getString(R.string.list_item_full_hd);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        FULL_HD_LANDSCAPE = new CanvasSize(string4, 1920, 1080);
    }

    /**
     * Two sizes are equal only if name, width and height all match; ActionLambda relies on this to
     * find an entry already in the saved list.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasSize)) {
            return false;
        }
        CanvasSize canvasSize = (CanvasSize) obj;
        if (!Intrinsics.areEqual(this.name, canvasSize.name) || this.width != canvasSize.width || this.height != canvasSize.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same three fields as equals, so equal sizes hash the same; the arithmetic
        // wraps on int overflow.
        return (((this.name.hashCode() * 31) + this.width) * 31) + this.height;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CanvasSize(name=");
        sb.append(this.name);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Used by the serializer: seen has bit 1 for name, 2 for width and 4 for height. Any missing
     * bit throws a missing-field exception; for example seen = 5 (name and height read) gives 5 &
     * 7 = 5, not 7.
     */
    public CanvasSize(int seen, int width, int height, String name) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CanvasSizeSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public CanvasSize(String name, int width, int height) {
        // Rejects a null name with an exception; width and height are not range-checked, so zero
        // or negative values are kept as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
