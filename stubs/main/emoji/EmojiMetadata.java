package emoji;

/** Coil's ImageLoader.Builder under a made-up name, for its application context (the memory cache's size comes from it). */
public final class EmojiMetadata {
    public final Object context;

    public EmojiMetadata(android.content.Context context) {
        this.context = context.getApplicationContext();
    }
}
