package app.functions;

/** kotlin.jvm.functions.Function2 under a made-up name (stubs/remap.txt maps it). */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
