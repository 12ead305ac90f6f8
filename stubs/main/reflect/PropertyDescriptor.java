package reflect;

/** kotlin.reflect.KProperty under a made-up name (stubs/remap.txt maps it). */
public interface PropertyDescriptor extends kotlin.reflect.KProperty {
}
