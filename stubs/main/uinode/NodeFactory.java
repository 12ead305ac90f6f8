package uinode;

/** kotlin.jvm.functions.Function0 (a layout node's constructor) under a made-up name (stubs/remap.txt maps it). */
public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
