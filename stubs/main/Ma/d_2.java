package Ma;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

/** kotlin-reflect's DescriptorUtils under its shrunk name (the member called here). */
public final class d_2 {
    private d_2() {
    }

    /** getSuperClassDescriptor */
    public static ka.e_2 j(Object descriptor) {
        return (ka.e_2) DescriptorUtils.getSuperClassDescriptor((ClassDescriptor) descriptor);
    }
}
