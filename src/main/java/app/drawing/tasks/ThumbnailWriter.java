package app.drawing.tasks;

import kotlin.Lazy;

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
    public static final Lazy encoderLazy = p0_2.R(new InitTask(28));

    /**
     * Decodes file, encodes it as PNG into file2 and deletes file (a cache copy). Nothing happens
     * when file can't be decoded (e.g. it is missing), or when file2's directory is gone.
     *
     * The first commit queued the write as a new task on the task thread; as its callers run on
     * that thread and then read the PNG (export, share, .rasm), the write is done here at once.
     */
    public static final void writeAsPng(File file, File file2) {
        SuspendTask suspendTask = new SuspendTask(file, null, 6);
        CpuImage cpuImage = (CpuImage) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, suspendTask);
        if (cpuImage == null) {
            return;
        }
        byte[] encodeIntoBytes = CPUImageEncoderKt.encodeIntoBytes(cpuImage, EncodedImageFormat.Png);
        cpuImage.release();
        new SwitchTask(file2, encodeIntoBytes, file, 8).invoke();
    }
}
