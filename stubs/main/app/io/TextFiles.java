package app.io;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * kotlin.io File.writeText under the name its callers use (UTF-8, as its default).
 */
public abstract class TextFiles {
    public static void write(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
