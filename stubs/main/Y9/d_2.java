package Y9;

/** kotlin.random.Random's companion under its shrunk name: a = Random.Default (stubs/remap.txt maps it). */
public final class d_2 {
    public static final c_2 a = Statics.a;

    public static final class Statics {
        public static final c_2 a = (c_2) (Object) kotlin.random.Random.Default;
    }
}
