package app.function;

/** kotlin.jvm.functions.Function1 under a made-up name (stubs/remap.txt maps it). */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
