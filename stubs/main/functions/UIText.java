package functions;

/** kotlin.jvm.functions.Function1 under a made-up name (stubs/remap.txt maps it). */
public interface UIText extends kotlin.jvm.functions.Function1 {
}
