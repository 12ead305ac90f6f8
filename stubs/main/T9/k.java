package T9;

/** kotlin.jvm.functions.Function1 under its shrunk name (stubs/remap.txt maps it). */
public interface k extends kotlin.jvm.functions.Function1, E9.e_2 {
}
