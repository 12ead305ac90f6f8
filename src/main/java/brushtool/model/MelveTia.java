/*
 * Holds a named list of brushes and a flag for whether the set is a default one, as an immutable
 * value compared field by field. Code builds it with the two- or three-argument constructor, while
 * MelveTiaSerializer rebuilds it through the mask constructor, which refuses input lacking any of
 * the three fields. withBrushes derives a new set from an existing one. childSerializers supplies
 * the list serializer that MelveTiaSerializer uses in both directions.
 */
package brushtool.model;

import com.dalnono.brushtool.model.Brush;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@kotlinx.serialization.Serializable
public final class MelveTia {

    public static final MelveTiaCompanion Companion = new MelveTiaCompanion();
    /**
     * Indexed like the serializer's elements. Only slot 1 (brushes) has an entry, because
     * MelveTiaSerializer handles the string and boolean slots with fixed serializers.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(Brush.Companion.serializer()), null};
    public final List brushes;
    public final boolean defaultSet;
    public final String name;

    /**
     * brushes is stored as given, without a null check or copy, so later changes to the passed
     * list show through this set.
     */
    public MelveTia(String name, List brushes, boolean defaultSet) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.brushes = brushes;
        this.defaultSet = defaultSet;
    }

    /**
     * The built-in sets (app/brush/presets) leave out defaultSet: they are the default sets.
     */
    public MelveTia(String name, List brushes) {
        this(name, brushes, true);
    }

    /**
     * MelveTiaSerializer.deserialize calls this, and i is its mask of elements read. Example:
     * input without defaultSet gives i = 3, and 3 & 7 = 3 rather than 7, so the missing-field
     * exception is thrown and no object is built.
     */
    public MelveTia(int i, String name, List brushes, boolean defaultSet) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, MelveTiaSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached; it only
            // closes the branch.
            throw null;
        }
        this.name = name;
        this.brushes = brushes;
        this.defaultSet = defaultSet;
    }

    /**
     * Keeps the name and defaultSet of set and swaps in the given list. set itself is left
     * unchanged because every field is final.
     */
    public static MelveTia withBrushes(MelveTia set, ArrayList brushes) {
        String name = set.name;
        boolean defaultSet = set.defaultSet;
        Intrinsics.checkNotNullParameter(name, "name");
        return new MelveTia(name, brushes, defaultSet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelveTia)) {
            return false;
        }
        MelveTia melveTia = (MelveTia) obj;
        return Intrinsics.areEqual(this.name, melveTia.name) && Intrinsics.areEqual(this.brushes, melveTia.brushes) && this.defaultSet == melveTia.defaultSet;
    }

    @Override
    public final int hashCode() {
        // Folds the same three fields that equals compares: result = (31 * nameHash + brushesHash)
        // * 31 + Boolean.hashCode(defaultSet), with int overflow wrapping. Both name and brushes
        // are dereferenced here.
        return Boolean.hashCode(this.defaultSet) + ((this.brushes.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MelveTia(name=" + this.name + ", brushes=" + this.brushes + ", defaultSet=" + this.defaultSet + ")";
    }
}
