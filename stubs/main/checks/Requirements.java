package checks;

/** androidx.core's Preconditions under a made-up name: hands on to it. */
public final class Requirements {
    private Requirements() {
    }

    public static int nonNegative(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
