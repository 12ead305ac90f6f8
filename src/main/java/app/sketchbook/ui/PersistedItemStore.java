package app.sketchbook.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import altezo.rasmio.RasmIOConfig;
import kotlin.Lazy;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The canvas sizes the user saved from the custom size form (filesDir/canvas_sizes.json, a JSON
 * list of {name, width, height}); the new-drawing list offers them after the presets.
 */
public abstract class PersistedItemStore {
    /** Location of the saved list (read each time: the app's files directory). */
    public static final Lazy itemsFile = new Lazy() {
        @Override
        public Object getValue() {
            return new File(RasmIOConfig.INSTANCE.getContext().getFilesDir(), "canvas_sizes.json");
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    /** The saved canvas sizes, or an empty list when none was saved. */
    public static final List loadItems() {
        File file = (File) itemsFile.getValue();
        if (!file.exists()) {
            return Collections.emptyList();
        }
        return (List) Json.Default.decodeFromString(
                BuiltinSerializersKt.ListSerializer(CanvasSize.Companion.serializer()),
                FilesKt.readText(file, Charsets.UTF_8));
    }

    public static final List items() {
        return loadItems();
    }

    /**
     * Saves a size: an equal saved entry is removed and the size appended, so the list holds it once,
     * last; the whole list is rewritten.
     */
    public static final void saveItem(CanvasSize size) {
        ArrayList list = new ArrayList(loadItems());
        list.remove(size);
        list.add(size);
        FilesKt.writeText((File) itemsFile.getValue(),
                Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(CanvasSize.Companion.serializer()), list), Charsets.UTF_8);
    }
}
