package Db;

/** kotlinx.serialization.internal.StringSerializer under its shrunk name: a = INSTANCE. */
public final class s0_2 {
    public static final kotlinx.serialization.internal.StringSerializer a = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}
