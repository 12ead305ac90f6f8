package node;

/** kotlin.jvm.functions.Function0 (a node's constructor) under a made-up name (stubs/remap.txt maps it). */
public interface NodeConstructor extends kotlin.jvm.functions.Function0, NodeFactory {
}
