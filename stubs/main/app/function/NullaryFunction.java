package app.function;

/** kotlin.jvm.functions.Function0 under a made-up name (stubs/remap.txt maps it). */
public interface NullaryFunction extends kotlin.jvm.functions.Function0 {
}
