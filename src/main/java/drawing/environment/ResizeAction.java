/*
 * Applies a new view size to the environment. On the first non-empty size it fits the drawing into
 * the view; on every call it stores the size on the gesture handler, replaces the handler's GPU
 * render target with one of that size, and asks for a frame. SurfaceCallback creates it from
 * surfaceChanged, and that callback's initialized flag is the state shared across resizes.
 */
package drawing.environment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import geometry.Size2;

import intrinsics.Intrinsics;

import app.editor.InitTask;
import app.platform.AppUtils;
import app.ui.helpers.SharedUtils;

import gpu.GrDirectContext;

import com.bumptech.glide.CommonUtils;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import com.dalnono.skia.core.SkSurfaceKt;
import com.dalnono.skia.gpu.GrDirectContextKt;

import app.gesture.ShapeGestureHandler;

import skia.wrapper.TextureSurface;

public final class ResizeAction implements Function1 {
    public final int width;
    public final int height;
    public final SurfaceCallback owner;

    public ResizeAction(int i, int i2, SurfaceCallback surfaceCallback) {
        this.width = i;
        this.height = i2;
        this.owner = surfaceCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment baseEnvironment = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(baseEnvironment, "$this$executeOnEnvironment");
        Size2 size2 = new Size2(this.width, this.height);
        SurfaceCallback surfaceCallback = this.owner;
        // Only the first non-empty resize fits the drawing into the view. Later resizes keep the current
        // transformation.
        if (!surfaceCallback.initialized && size2.width > 0 && size2.height > 0) {
            SharedUtils.setSourceAndTargetSizes(baseEnvironment.transformation, AppUtils.toFloatSize(baseEnvironment.config.drawing.size), AppUtils.toFloatSize(size2));
            surfaceCallback.initialized = true;
        }

        ShapeGestureHandler fillRecipe = ((DrawingEnvironment) baseEnvironment).renderer;
        fillRecipe.getClass();
        // A size with a zero or negative side throws IllegalArgumentException here; the fit step
        // above has already skipped it.
        if (!(size2.width > 0 && size2.height > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // This is the size that BaseEnvironment.getSize returns. Example: a 1080 by 1920 surface
        // stores Size2(1080, 1920), and the target below is made at that size.
        fillRecipe.onCancel = size2;
        TextureSurface textureSurface = (TextureSurface) fillRecipe.onComplete;
        if (textureSurface != null) {
            // The old target is released before a new one is made, so the handler holds only one
            // at a time.
            CommonUtils.releaseAndFlush(textureSurface);
        }
        int surfaceWidth = ((Size2) fillRecipe.onCancel).width;
        int surfaceHeight = ((Size2) fillRecipe.onCancel).height;
        GrDirectContext contextHolder = EnvironmentAccessors.gpuContext();
        InitTask objectStoreCleaner = new InitTask(26);
        Intrinsics.checkNotNullParameter(contextHolder, "context");
        // The arguments go width, context pointer, height. A returned pointer of 0 means no target
        // was made, and the check below then throws.
        long pixelBuffer = SkSurfaceKt.makeRenderTarget(surfaceWidth, GrDirectContextKt.getContextPtr(contextHolder.handle), surfaceHeight);
        if (pixelBuffer == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        fillRecipe.onComplete = new TextureSurface(pixelBuffer, objectStoreCleaner);
        fillRecipe.scheduleFrame();
        return Unit.INSTANCE;
    }
}
