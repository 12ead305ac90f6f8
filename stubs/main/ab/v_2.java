package ab;

/** kotlin-reflect's KotlinType under its shrunk name (stubs/remap.txt maps it; c0 = getConstructor, h0 = isMarkedNullable, Z = getArguments). */
public abstract class v_2 {
    public abstract TypeConstructor c0();

    public abstract boolean h0();

    public abstract java.util.List Z();
}
