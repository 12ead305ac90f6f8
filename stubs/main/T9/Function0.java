package T9;

/** kotlin.jvm.functions.Function0 under a made-up name (stubs/remap.txt maps it). */
public interface Function0 extends kotlin.jvm.functions.Function0, E9.e_2 {
}
