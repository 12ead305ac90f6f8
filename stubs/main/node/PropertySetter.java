package node;

/** kotlin.jvm.functions.Function2 (a node's property setter) under a made-up name (stubs/remap.txt maps it). */
public interface PropertySetter extends kotlin.jvm.functions.Function2, NodeSetter {
}
