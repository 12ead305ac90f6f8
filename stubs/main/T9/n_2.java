package T9;

/** kotlin.jvm.functions.Function2 under its shrunk name (stubs/remap.txt maps it). */
public interface n_2 extends kotlin.jvm.functions.Function2, E9.e_2 {
}
