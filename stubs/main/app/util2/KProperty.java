package app.util2;

/** kotlin.reflect.KProperty under a made-up name (stubs/remap.txt maps it). */
public interface KProperty extends kotlin.reflect.KProperty {
}
