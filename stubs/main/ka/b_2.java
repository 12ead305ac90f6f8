package ka;

/** kotlin-reflect's CallableDescriptor under its shrunk name (stubs/remap.txt maps it; the code only casts to it). */
public interface b_2 extends kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor {
}
