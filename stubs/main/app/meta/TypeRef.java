package app.meta;

/** kotlin.reflect.KClass under a made-up name (stubs/remap.txt maps it). */
public interface TypeRef extends kotlin.reflect.KClass {
}
