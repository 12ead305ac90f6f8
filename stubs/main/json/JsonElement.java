package json;

/** kotlinx.serialization.json.JsonElement under a made-up name (stubs/remap.txt maps it and its Companion): Companion.serializer(). */
public abstract class JsonElement {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public zb.a_2 serializer() {
            throw new UnsupportedOperationException();
        }
    }
}
