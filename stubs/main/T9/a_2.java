package T9;

/** kotlin.jvm.functions.Function0 under its shrunk name (stubs/remap.txt maps it). */
public interface a_2 extends kotlin.jvm.functions.Function0, E9.e_2, functions.Action0 {
}
