package emojidata;

/** Compile-only stand-in for AndroidX emoji2's MetadataRepo (not served) that app/billing/RunnableTask kind 13 creates; nothing in the program creates that kind. */
public final class EmojiMetadata {
    public EmojiMetadata(android.graphics.Typeface typeface, Object metadataList) {
        throw new UnsupportedOperationException();
    }
}
