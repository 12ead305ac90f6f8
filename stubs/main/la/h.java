package la;

/** kotlin-reflect's Annotations under its shrunk name (stubs/remap.txt maps it). */
public interface h extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations {
}
