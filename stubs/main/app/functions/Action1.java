package app.functions;

/** kotlin.jvm.functions.Function1 under a made-up name (stubs/remap.txt maps it). */
public interface Action1 extends kotlin.jvm.functions.Function1 {
}
