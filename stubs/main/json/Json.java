package json;

/** kotlinx.serialization.json.Json under a made-up name (stubs/remap.txt maps it): Default. */
public abstract class Json {
    public static final Json Default = Statics.Default;

    public static final class Statics {
        public static final Json Default = (Json) (Object) kotlinx.serialization.json.Json.Default;
    }
}
