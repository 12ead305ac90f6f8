package internal;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under a made-up name (stubs/remap.txt maps it): compile-only. */
public class ClassDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements app.serialization.model.Entry {
    public ClassDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
