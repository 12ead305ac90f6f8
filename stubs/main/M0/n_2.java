package M0;

/** The type of ComposeUiNode.Constructor (kotlin.jvm.functions.Function0) under its shrunk name (stubs/remap.txt maps it). */
public interface n_2 extends kotlin.jvm.functions.Function0 {
}
