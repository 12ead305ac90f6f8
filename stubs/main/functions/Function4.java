package functions;

/** kotlin.jvm.functions.Function4 under a made-up name (stubs/remap.txt maps it). */
public interface Function4 extends kotlin.jvm.functions.Function4 {
}
