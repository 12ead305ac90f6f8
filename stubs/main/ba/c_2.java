package ba;

/** kotlin.reflect.KClass under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 extends kotlin.reflect.KClass {
}
