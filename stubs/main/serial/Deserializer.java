package serial;

/** kotlinx.serialization DeserializationStrategy under a made-up name: holds the real one. */
public final class Deserializer {
    public final kotlinx.serialization.DeserializationStrategy strategy;

    public Deserializer(kotlinx.serialization.DeserializationStrategy strategy) {
        this.strategy = strategy;
    }
}
