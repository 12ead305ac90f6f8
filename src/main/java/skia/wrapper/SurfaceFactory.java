package skia.wrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkSurfaceKt;

/**
 * A single Function0 with two modes chosen by the constructor. Mode 0 builds the canvas of a
 * TextureSurface. Mode 1 hands the handle, wrapped in u0.v_2, to a callback.
 */
public final class SurfaceFactory implements Function0 {
    public final int mode;
    public final Object target;
    public final long handle;

    public SurfaceFactory(long handle, Function1 callback) {
        this.mode = 1;
        this.target = callback;
        this.handle = handle;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TextureSurface surface = (TextureSurface) this.target;
                // The canvas shares the surface's paint. Canvas2 throws if SkSurfaceKt.getCanvas returns
                // 0.
                long canvasHandle = SkSurfaceKt.getCanvas(this.handle);
                return new Canvas2(canvasHandle, surface.paint);
            default:
                Function1 callback = (Function1) this.target;
                u0.v_2 value = new u0.v_2(this.handle);
                callback.invoke(value);
                // Mode 1 always returns Unit.INSTANCE, whatever the callback returns.
                return kotlin.Unit.INSTANCE;
        }
    }

    public SurfaceFactory(long handle, TextureSurface textureSurface) {
        this.mode = 0;
        this.handle = handle;
        this.target = textureSurface;
    }
}
