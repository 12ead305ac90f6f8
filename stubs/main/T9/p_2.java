package T9;

/** kotlin.jvm.functions.Function4 under its shrunk name (stubs/remap.txt maps it; i = invoke). */
public interface p_2 extends kotlin.jvm.functions.Function4, E9.e_2 {
    Object i(Object first, Object second, Object third, Object fourth);
}
