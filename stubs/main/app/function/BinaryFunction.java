package app.function;

/** kotlin.jvm.functions.Function2 under a made-up name (stubs/remap.txt maps it). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
