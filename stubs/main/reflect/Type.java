package reflect;

/** kotlin.reflect.KClass under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface Type extends kotlin.reflect.KClass {
}
