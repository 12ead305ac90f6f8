package Db;

/** kotlinx.serialization.internal.IntSerializer under its shrunk name: a = INSTANCE. */
public final class N_2 {
    public static final kotlinx.serialization.internal.IntSerializer a = kotlinx.serialization.internal.IntSerializer.INSTANCE;
}
