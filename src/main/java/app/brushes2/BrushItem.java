/*
 * An immutable value holding a brush's id, name and type. Equality, hashing and the text form all
 * use these same three fields.
 */
package app.brushes2;

import com.dalnono.brushtool.model.Brush;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BrushItem {
    public final String brushId;
    public final String brushName;
    public final Brush.Type brushType;

    public BrushItem(String id, String name, Brush.Type type) {
        // All three fields are rejected when null, which lets hashCode and toString use them
        // without null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.brushId = id;
        this.brushName = name;
        this.brushType = type;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrushItem)) return false;
        BrushItem o = (BrushItem) other;
        if (!Intrinsics.areEqual(this.brushId, o.brushId)) return false;
        if (!Intrinsics.areEqual(this.brushName, o.brushName)) return false;
        // The type is compared with ==, so two items are equal only if they hold the same type
        // object.
        return this.brushType == o.brushType;
    }

    public final int hashCode() {
        // The hash starts from the id times 31, folds in the name through StringUtils.hashString
        // and then adds the type's hash. Because equals compares exactly these fields, equal items
        // get equal hashes.
        int h = this.brushId.hashCode() * 31;
        h = StringUtils.hashString(h, this.brushName, 31);
        return h + this.brushType.hashCode();
    }

    public final String toString() {
        // The output has the form "BrushItem(id=…, name=…, type=…)", with the type appended
        // through its own toString.
        StringBuilder sb = StringUtils.newBuilderFive("BrushItem(id=", this.brushId, ", name=", this.brushName, ", type=");
        sb.append(this.brushType);
        sb.append(")");
        return sb.toString();
    }
}
