package node;

/** kotlin.jvm.functions.Function2 (ComposeUiNode's SetCompositeKeyHash) under a made-up name (stubs/remap.txt maps it). */
public interface CompositeKeyHashSetter extends kotlin.jvm.functions.Function2 {
}
