package uinode;

/** kotlin.jvm.functions.Function2 (a layout node's compound key hash setter) under a made-up name (stubs/remap.txt maps it). */
public interface KeyHashSetter extends kotlin.jvm.functions.Function2 {
}
