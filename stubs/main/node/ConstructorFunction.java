package node;

/** The type of ComposeUiNode.Constructor (kotlin.jvm.functions.Function0) under a made-up name (stubs/remap.txt maps it). */
public interface ConstructorFunction extends kotlin.jvm.functions.Function0, NodeFactory {
}
