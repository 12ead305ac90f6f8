package M0;

/** The type of ComposeUiNode's setters (kotlin.jvm.functions.Function2) under its shrunk name (stubs/remap.txt maps it). */
public interface h extends kotlin.jvm.functions.Function2 {
}
