package snapshots;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import app.image.CpuImage;
import kotlin.Pair;
import kotlin.io.FilesKt;

/**
 * Writes a version made by the autosave (a BrushesBinding) on the task thread: the layers'
 * pixels (layers/<id>.rraw), drawing.json, the whole drawing (drawing.rraw) and its thumbnail
 * (thumbnail.rraw); then deletes the layer files of layers that are gone and the older versions.
 * (The body of the merged app.drawing.actions2.DispatchAction, kind 14.)
 */
public final class SnapshotWriter {
    private SnapshotWriter() {
    }

    public static void write(BrushesBinding snapshot) {
        File layersDir = (File) snapshot.layersDir;
        File versionDir = (File) snapshot.versionDir;
        layersDir.mkdirs();
        // Each layer image is released right after it is encoded.
        for (Object item : (List<?>) snapshot.layers) {
            Pair layer = (Pair) item;
            CpuImage image = (CpuImage) layer.getSecond();
            CPUImageEncoderKt.encodeIntoFile(image, new File(layersDir, layer.getFirst() + ".rraw"), EncodedImageFormat.RasmRaw);
            image.release();
        }
        writeTextAtomically(new File(versionDir, "drawing.json"), (String) snapshot.drawingJson);
        CpuImage drawingImage = (CpuImage) snapshot.drawingImage;
        if (drawingImage != null) {
            CPUImageEncoderKt.encodeIntoFile(drawingImage, new File(versionDir, "drawing.rraw"), EncodedImageFormat.RasmRaw);
            drawingImage.release();
        }
        CpuImage thumbnail = (CpuImage) snapshot.thumbnail;
        if (thumbnail != null) {
            CPUImageEncoderKt.encodeIntoFile(thumbnail, new File(versionDir, "thumbnail.rraw"), EncodedImageFormat.RasmRaw);
            thumbnail.release();
        }
        // Layer files whose id (the name without its extension) is no longer a layer's.
        List<?> layerIds = (List<?>) snapshot.layerIds;
        for (File file : listFiles(layersDir)) {
            String id = FilesKt.getNameWithoutExtension(file);
            if (!layerIds.contains(id)) {
                file.delete();
            }
        }
        // Numbered version folders older than the one just written (compared as numbers).
        int current = Integer.parseInt(versionDir.getName());
        for (File candidate : listFiles((File) snapshot.versionsDir)) {
            Integer number = kotlin.text.StringsKt.toIntOrNull(candidate.getName());
            if (number != null && number < current) {
                FilesKt.deleteRecursively(candidate);
            }
        }
    }

    private static List<File> listFiles(File dir) {
        File[] files = dir.listFiles();
        ArrayList<File> list = new ArrayList<>();
        if (files != null) {
            java.util.Collections.addAll(list, files);
        }
        return list;
    }

    /** The text goes to a temporary file first, renamed over the target, so a reader never sees half a file. */
    public static void writeTextAtomically(File file, String text) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(parent, file.getName() + ".tmp");
        FilesKt.writeText(temp, text, StandardCharsets.UTF_8);
        if (!temp.renameTo(file)) {
            file.delete();
            if (!temp.renameTo(file)) {
                throw new RuntimeException(new IOException("Cannot write " + file));
            }
        }
    }
}
