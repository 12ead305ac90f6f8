package Db;

/** kotlinx.serialization.internal.IntArraySerializer under its shrunk name: c = INSTANCE. */
public final class M_2 {
    public static final kotlinx.serialization.internal.IntArraySerializer c = kotlinx.serialization.internal.IntArraySerializer.INSTANCE;
}
