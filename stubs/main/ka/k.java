package ka;

/** kotlin-reflect's DeclarationDescriptor under its shrunk name (stubs/remap.txt maps it; the code only casts to it). */
public interface k extends kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor {
}
