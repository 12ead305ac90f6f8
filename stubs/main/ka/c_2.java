package ka;

/** kotlin-reflect's CallableMemberDescriptor under its shrunk name (stubs/remap.txt maps it; b0 = getValueParameters, m = getOverriddenDescriptors, l_3 = getContainingDeclaration). */
public interface c_2 extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor {
    java.util.List b0();

    java.util.Collection m();

    kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor l_3();
}
