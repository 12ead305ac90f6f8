package app.drawing.tasks;

import java.io.File;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import app.image.CpuImage;
import app.image2.ImageHeaderLoader;
import app.drawing.SwitchTask;
import locks.Lock;
import locks.Locks;

/**
 * Converts the raw pictures of a drawing (.rraw, the drawing page's fast format) to PNG.
 */
public abstract class ThumbnailWriter {
    /** Held by MediaScanTask while it scans exported files. */
    public static final Lock ioScope = Locks.create();

    /**
     * Decodes file, encodes it as PNG into file2 and deletes file (a cache copy). Nothing happens
     * when file can't be decoded (e.g. it is missing), or when file2's directory is gone.
     *
     * The first commit queued the write as a new task on the task thread; as its callers run on
     * that thread and then read the PNG (export, share, .rasm), the write is done here at once.
     */
    public static final void writeAsPng(File file, File file2) {
        CpuImage cpuImage = ImageHeaderLoader.loadHeader(file);
        if (cpuImage == null) {
            return;
        }
        byte[] bytes = CPUImageEncoderKt.encodeIntoBytes(cpuImage, EncodedImageFormat.Png);
        cpuImage.release();
        new SwitchTask(file2, bytes, file, 8).invoke();
    }
}
