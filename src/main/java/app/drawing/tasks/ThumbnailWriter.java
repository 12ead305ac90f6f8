package app.drawing.tasks;

import lang.LazyInitializer;

import app.curve.SuspendTask;

import com.google.android.gms.internal.play_billing.p0_2;

import java.io.File;

import contexts.EmptyContext;

import coroutines.CoroutineLauncher;

import app.image.CpuImage;

import app.editor.InitTask;

import app.drawing.SwitchTask;

import locks.Lock;
import locks.Locks;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;

/**
 * Holds the lock shared with MediaScanTask and a lazily built encoder.
 */
public abstract class ThumbnailWriter {
    public static final Lock ioScope = Locks.create();
    public static final LazyInitializer encoderLazy = p0_2.R(new InitTask(28));

    /**
     * Decodes file, encodes it to PNG bytes and leaves the write to file2 to the task thread. A
     * null decode result returns without writing.
     */
    public static final void writeAsPng(File file, File file2) {
        SuspendTask suspendTask = new SuspendTask(file, null, 6);
        CpuImage cpuImage = (CpuImage) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, suspendTask);
        if (cpuImage == null) {
            return;
        }
        byte[] encodeIntoBytes = CPUImageEncoderKt.encodeIntoBytes(cpuImage, EncodedImageFormat.Png);
        cpuImage.release();
        // Mask 3 has bit 1 set, so the drawings list is not refreshed after this write.
        TaskPoster.submit(3, new SwitchTask(file2, encodeIntoBytes, file, 8), false);
    }
}
