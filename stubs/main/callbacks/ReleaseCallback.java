package callbacks;

/** kotlin.jvm.functions.Function0 under a made-up name (stubs/remap.txt maps it): app/brush2/OffscreenBrushRenderer's release callback. */
public interface ReleaseCallback extends kotlin.jvm.functions.Function0 {
}
