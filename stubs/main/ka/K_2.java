package ka;

/** kotlin-reflect's PropertyAccessorDescriptor under its shrunk name (stubs/remap.txt maps it). */
public interface K_2 extends c_2, kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor {
}
