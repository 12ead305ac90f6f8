package zb;

/** kotlinx.serialization.KSerializer under its shrunk name (stubs/remap.txt maps it; d = getDescriptor). */
public interface a_2 extends kotlinx.serialization.KSerializer {
    default Ab.g_2 d() {
        return (Ab.g_2) (Object) getDescriptor();
    }
}
