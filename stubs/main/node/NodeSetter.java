package node;

/** The type of ComposeUiNode's setters (kotlin.jvm.functions.Function2) under a made-up name (stubs/remap.txt maps it). */
public interface NodeSetter extends kotlin.jvm.functions.Function2, CompositeKeyHashSetter {
}
