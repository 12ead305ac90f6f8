package app.billing;

import android.os.Handler;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import app.brush2.BrushImageCache;
import app.brush2.CleanupTask;
import app.image.CpuImage;
import kotlin.jvm.functions.Function0;

/**
 * Posted by the previews synchronizer's callback (DispatchFunction2 5) to BrushImageCache's thread: writes a brush's
 * preview image as <brushId>.jpg (BrushImageCache.getBrushFile, the file the picker rows load), releases the image, then
 * lists the written images again (CleanupTask 0), then posts the callback to the handler of the thread that rendered it. (Not in the first commit; kind 1 is its only kind.)
 */
public final class BrushWriteTask implements Runnable {
    public final CpuImage image;
    public final String brushId;
    public final Handler handler;
    public final Function0 callback;

    public BrushWriteTask(CpuImage image, String brushId, Handler handler, Function0 callback, int kind) {
        this.image = image;
        this.brushId = brushId;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        CPUImageEncoderKt.encodeIntoFile(image, BrushImageCache.getBrushFile(brushId, false), EncodedImageFormat.Jpeg);
        image.release();
        // The picker's rows follow the listing of the written images (BrushImageCache.scratchDir).
        new CleanupTask(0).run();
        handler.post(callback::invoke);
    }
}
