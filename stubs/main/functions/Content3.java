package functions;

/** kotlin.jvm.functions.Function3 under a made-up name (stubs/remap.txt maps it). */
public interface Content3 extends kotlin.jvm.functions.Function3 {
}
