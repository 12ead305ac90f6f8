package Ab;

/** kotlinx.serialization's SerialDescriptor under its shrunk name (stubs/remap.txt maps it; i = isNullable). */
public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
    default boolean i() {
        return isNullable();
    }
}
