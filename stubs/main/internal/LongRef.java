package internal;

/** kotlin.jvm.internal.Ref.LongRef under a made-up name (stubs/remap.txt maps it; value = element). */
public final class LongRef {
    public long value;
}
