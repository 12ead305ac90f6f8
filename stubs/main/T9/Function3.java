package T9;

/** kotlin.jvm.functions.Function3 under a made-up name (stubs/remap.txt maps it). */
public interface Function3 extends kotlin.jvm.functions.Function3, E9.e_2 {
}
