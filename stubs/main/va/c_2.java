package va;

/** kotlin-reflect's JavaClassDescriptor under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 extends kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor {
}
