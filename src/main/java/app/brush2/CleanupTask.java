/*
 * Runnable whose run() does one of several unrelated jobs, chosen by the variant given at
 * construction. Variant 0 hands the brush JPEG listings for both precisions to two lazily created
 * holders. Variant 1 creates a throwaway EGL context to read GL limits and posts the texture size
 * cap to the main thread. Variant 2 runs the startup tasks, 3 to 6 call
 * ForegroundTracker.releaseForeground (3 and 4 first set c_2.d to false), 7 only names a class,
 * and any other value calls p0_2.H().
 */
package app.brush2;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.G_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.gms.internal.play_billing.p0_2;

import app.ads2.ForegroundTracker;
import app.drawings.DrawingsViewModel;
import app.drawings.SetIntRunnable;
import app.lifecycle.StartupTasks;

import kotlin.collections.ArraysKt;

import gl.EglEnvironment;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupTask implements Runnable {
    public final int variant;

    public CleanupTask(int i) {
        this.variant = i;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            // The uint8 listing goes to scratchDir's holder and the f16 listing to tempDir's.
            case 0:
                ((G_2) BrushImageCache.scratchDir.getValue()).i(BrushImageCache.listBrushFiles(false));
                ((G_2) BrushImageCache.tempDir.getValue()).i(BrushImageCache.listBrushFiles(true));
                return;
            case 1:
                // This job runs only while DrawingsViewModel.sharedCount is still null; otherwise
                // it throws before touching EGL.
                if (DrawingsViewModel.sharedCount != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                EglEnvironment egl = new EglEnvironment(1);
                EglEnvironment.prepareSurface(egl);
                // prepareSurface must leave a current context for the glGet queries below to read
                // anything, so the job requires one.
                if (Intrinsics.areEqual(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int[] iArr = new int[1];
                int[] iArr2 = new int[1];
                // GL_MAJOR_VERSION and GL_MINOR_VERSION
                GLES20.glGetIntegerv(33307, iArr, 0);
                GLES20.glGetIntegerv(33308, iArr2, 0);
                int[] iArr3 = new int[1];
                iArr3[0] = 0;
                // GL_MAX_TEXTURE_SIZE, capped at 4096
                GLES20.glGetIntegerv(3379, iArr3, 0);
                // maxOrThrow over a one-element array is just that element, and it stays 0 if the
                // query writes nothing. E.g. 16384 is capped to 4096, while 2048 stays 2048.
                int iMax = ArraysKt.maxOrThrow(iArr3);
                if (iMax > 4096) {
                    iMax = 4096;
                }
                // The surface is released before the context is destroyed and the display is
                // terminated.
                egl.releaseSurface();
                EGLDisplay display = (EGLDisplay) egl.display;
                EGL14.eglDestroyContext(display, (EGLContext) egl.context);
                EGL14.eglTerminate(display);
                // The GL work stays on this thread, and only the resulting int is handed to the
                // main looper through SetIntRunnable.
                new Handler(Looper.getMainLooper()).post(new SetIntRunnable(iMax));
                return;
            case 2:
                StartupTasks.runStartupTasks();
                return;
            case 3:
                com.bumptech.glide.c_2.d = false;
                ForegroundTracker.releaseForeground();
                return;
            case 4:
                com.bumptech.glide.c_2.d = false;
                ForegroundTracker.releaseForeground();
                return;
            case 5:
                ForegroundTracker.releaseForeground();
                return;
            case 6:
                ForegroundTracker.releaseForeground();
                return;
            case 7:
                // Only takes the class literal; nothing on the class is called.
                Class<?> ignored = AlarmManagerSchedulerBroadcastReceiver.class;
                return;
            default:
                p0_2.H();
                return;
        }
    }
}
