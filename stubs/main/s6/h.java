package s6;

/** Stand-in for Firebase's component Dependency under its shrunk name: a = required(anInterface). */
public final class h {
    public final Class<?> anInterface;

    private h(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public static h a(Class<?> anInterface) {
        return new h(anInterface);
    }
}
