package app.drawing;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import altezo.rasmio.DrawingArchive;
import app.image.CpuImage;
import app.image2.ImageHeaderLoader;
import drawing.DrawingPath;
import kotlin.io.FilesKt;

/**
 * Reads a saved drawing from its folder off the main thread (the drawing page's load job; kind 15
 * of the merged app.actions.ActionTask): the latest version's layer files (layers/<id>.rraw)
 * decoded into the archive's textures, in random order until all are read or cancelled is set,
 * then drawing.json. The archive then goes to app.drawing.DrawingLoader on the render thread.
 */
public final class DrawingReader {
    private DrawingReader() {
    }

    public static DrawingArchive read(DrawingPath path, File drawingsDir, AtomicBoolean cancelled) {
        DrawingArchive archive = new DrawingArchive(path, drawingsDir);
        Random random = new Random();
        while (!cancelled.get()) {
            String[] names = archive.layersDir.list();
            List<String> pending = new ArrayList<>();
            if (names != null) {
                for (String name : names) {
                    // Pending: the file's base name is not yet a key of the textures.
                    if (!archive.textures.containsKey(baseName(name))) {
                        pending.add(name);
                    }
                }
            }
            if (pending.isEmpty()) {
                break;
            }
            String fileName = pending.get(random.nextInt(pending.size()));
            CpuImage image = ImageHeaderLoader.loadHeader(new File(archive.layersDir, fileName));
            if (image == null) {
                // A file that cannot be decoded is not a layer.
                throw new IllegalStateException("Cannot read layer " + fileName);
            }
            archive.textures.put(baseName(fileName), image);
        }
        // drawing.json is read after the loop, even when the flag stopped it early.
        archive.setDrawingJSONString(FilesKt.readText(new File(archive.file, "drawing.json"), StandardCharsets.UTF_8));
        return archive;
    }

    private static String baseName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }
}
