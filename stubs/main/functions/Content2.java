package functions;

/** kotlin.jvm.functions.Function2 (a composable content) under a made-up name (stubs/remap.txt maps it). */
public interface Content2 extends kotlin.jvm.functions.Function2 {
}
