package app.sketchbook.ui;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import F9.w_2;

import app.editor.InitTask;

import app.util2.H_2;

import com.google.android.gms.internal.play_billing.p0_2;

import java.io.File;
import java.util.List;

public abstract class PersistedItemStore {
    /**
     * Location of the saved list. Its value is read each time loadItems checks or reads the file.
     */
    public static final kotlin.Lazy itemsFile = p0_2.R(new InitTask(27));

    // Reads the saved canvas sizes, or an empty list when the file does not exist.
    public static final List loadItems() {
        kotlin.Lazy itemsFile = PersistedItemStore.itemsFile;
        if (((File) itemsFile.getValue()).exists()) {
            Eb.b_2 json = Eb.b_2.d;
            Db.d_2 serializer = H_2.m(CanvasSize.Companion.serializer());
            // Reads the whole file as text and decodes it as a list of CanvasSize.
            return (List) json.a(FilesKt.readText((File) itemsFile.getValue(), Charsets.UTF_8), serializer);
        }
        return w_2.a;
    }

    /** The saved canvas sizes (loadItems) under the name the size form's save reads them by (StateUpdater 6). */
    public static final List items() {
        return loadItems();
    }
}
