package app.functions;

/** kotlin.jvm.functions.Function0 under a made-up name (stubs/remap.txt maps it). */
public interface Action0 extends kotlin.jvm.functions.Function0 {
}
