package ba;

/** kotlin.reflect.KTypeParameter under its shrunk name (stubs/remap.txt maps it). */
public interface y_2 extends kotlin.reflect.KTypeParameter {
}
