package Ja;

/** kotlin-reflect's Name under its shrunk name (stubs/remap.txt maps it; b = asString, d = guessByFirstCharacter). */
public abstract class f_2 {
    public static f_2 d(String name) {
        return (f_2) (Object) kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(name);
    }

    public abstract String b();
}
