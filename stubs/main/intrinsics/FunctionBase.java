package intrinsics;

/** kotlin.jvm.internal.FunctionBase under a made-up name (stubs/remap.txt maps it). */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
