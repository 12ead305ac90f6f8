package T9;

/** kotlin.jvm.functions.Function3 under its shrunk name (stubs/remap.txt maps it). */
public interface o_2 extends kotlin.jvm.functions.Function3, E9.e_2 {
}
