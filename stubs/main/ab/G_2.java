package ab;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/** kotlin-reflect's TypeAttributes under its shrunk name (stubs/remap.txt maps it; b = Companion, c = the empty attributes). */
public final class G_2 {
    public static final TypeAttributes.Companion b = null;
    public static final G_2 c = null;

    private G_2() {
    }
}
