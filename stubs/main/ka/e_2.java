package ka;

/** kotlin-reflect's ClassDescriptor under its shrunk name (stubs/remap.txt maps it; p = getDefaultType, called through Statics). */
public interface e_2 extends kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor {
    ab.v_2 p();

    /** p() as the library has it: its default type is a SimpleType. */
    final class Statics {
        private Statics() {
        }

        public static kotlin.reflect.jvm.internal.impl.types.KotlinType p(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
            return descriptor.getDefaultType();
        }
    }
}
