package visibility;

/** The hidden (visibility off) icon of the option cards: Rounded.VisibilityOff. */
public final class VisibilityIcons {
    private VisibilityIcons() {
    }

    public static A0.f_2 getHiddenIcon() {
        return z4.a_2.B();
    }
}
