package base;

/** kotlin.Function under a made-up name (stubs/remap.txt maps it). */
public interface FunctionType extends kotlin.Function {
}
