package ab;

/** Holds kotlin-reflect's empty TypeAttributes, which the library keeps private, for reads of G_2.c (stubs/remap.txt). */
public final class EmptyTypeAttributes {
    public static final G_2 c = (G_2) (Object) kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.getEmpty();

    private EmptyTypeAttributes() {
    }
}
