package nodes;

/** kotlin.jvm.functions.Function2 (a layout node's setter) under a made-up name (stubs/remap.txt maps it). */
public interface KeyHashSetter extends kotlin.jvm.functions.Function2 {
}
