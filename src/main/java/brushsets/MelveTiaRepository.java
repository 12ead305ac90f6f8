package brushsets;

import java.io.File;
import java.util.List;

import brush.BrushCatalog;
import brush.BrushCatalogHolder;

import brushtool.model.MelveTia;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The brush sets: those stored in brushes/brush_sets_v3.json (written when a drawing closes and
 * when a set is imported) or, while none are stored, the built-in sets of BrushCatalog.
 */
public abstract class MelveTiaRepository {

    public static List loadCategories() {
        File file = (File) BrushCatalogHolder.brushCatalogLazy.getValue();
        if (!file.exists()) {
            return BrushCatalog.brushGroups;
        }
        String json = FilesKt.readText(file, Charsets.UTF_8);
        return (List) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(MelveTia.Companion.serializer()), json);
    }

    public static List getBrushSets() {
        return loadCategories();
    }
}
