package Db;

/** kotlinx.serialization.internal.BooleanSerializer under its shrunk name: a = INSTANCE. */
public final class g_2 {
    public static final kotlinx.serialization.internal.BooleanSerializer a = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
}
