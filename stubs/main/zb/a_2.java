package zb;

/** kotlinx.serialization.KSerializer under its shrunk name (stubs/remap.txt maps it; d = getDescriptor). */
public interface a_2 extends kotlinx.serialization.KSerializer {
    default kotlinx.serialization.descriptors.SerialDescriptor d() {
        return getDescriptor();
    }
}
