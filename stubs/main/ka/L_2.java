package ka;

/** kotlin-reflect's PropertyDescriptor under its shrunk name (stubs/remap.txt maps it). */
public interface L_2 extends c_2, kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor {
}
