package ka;

/** kotlin-reflect's CallableMemberDescriptor under its shrunk name (stubs/remap.txt maps it; b0 = getValueParameters, m = getOverriddenDescriptors). */
public interface c_2 extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor {
    java.util.List b0();

    java.util.Collection m();
}
