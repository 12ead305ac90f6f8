package ab;

/** kotlin-reflect's TypeConstructor, the type of KotlinType.getConstructor (stubs/remap.txt maps it; m = getSupertypes). */
public interface TypeConstructor {
    java.util.Collection<v_2> m();
}
