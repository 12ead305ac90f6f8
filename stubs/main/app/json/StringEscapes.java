package app.json;

/** kotlinx.serialization's JSON string escapes (StringOpsKt) under a made-up name. */
public final class StringEscapes {
    public static final byte[] markers = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_MARKERS();
    public static final String[] escapes = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_STRINGS();
}
