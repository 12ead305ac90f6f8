package app.textediting.model;

/** kotlin.jvm.functions.Function0 under the name the merged lambdas cast to (stubs/remap.txt maps it). */
public interface ExtensionSupplier extends kotlin.jvm.functions.Function0 {
}
