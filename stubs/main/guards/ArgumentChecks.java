package guards;

/** Play services' Preconditions.checkNotNull under a made-up name: hands on to Objects.requireNonNull. */
public final class ArgumentChecks {
    public static Object notNull(Object value) {
        return java.util.Objects.requireNonNull(value);
    }
}
