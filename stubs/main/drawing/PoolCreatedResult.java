package drawing;

/** skia.wrapper.TextureSurface under the name altezo/image/ktx/Copy.kt gives it: stubs/remap.txt maps it. */
public class PoolCreatedResult {
    /** getCanvas */
    public skia.wrapper.Canvas2 surface;

    public PoolCreatedResult(gpu.GrDirectContext context, gpu.BackendTexture texture) {
    }
}
