package icons;

/**
 * Icons of the option cards, as the shrinker left their getters (unlock, visible). Rounded material
 * icons.
 */
public final class BrushSetRepository {
    private BrushSetRepository() {
    }

    public static A0.f_2 getUnlockIcon() {
        return s3.a_2.z();
    }

    public static A0.f_2 getVisibleIcon() {
        return s3.a_2.B();
    }
}
