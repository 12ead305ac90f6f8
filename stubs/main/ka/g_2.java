package ka;

/** kotlin-reflect's ClassOrPackageFragmentDescriptor under its shrunk name (stubs/remap.txt maps it). */
public interface g_2 extends kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor {
}
