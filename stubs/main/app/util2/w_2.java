package app.util2;

/** kotlin.reflect.KProperty under a made-up name (stubs/remap.txt maps it). */
public interface w_2 extends kotlin.reflect.KProperty {
}
