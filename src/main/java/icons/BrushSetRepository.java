package icons;

/**
 * Icons of the option cards, as the shrinker left their getters (lock, unlock, visible; the lock and
 * close getters it merged into app.ui2.SketchbookUtils and app.ui.helpers.SharedUtils, which don't
 * compile: the card calls them here). Rounded material icons.
 */
public final class BrushSetRepository {
    private BrushSetRepository() {
    }

    public static A0.f_2 getLockIcon() {
        return l4.a_2.K();
    }

    public static A0.f_2 getUnlockIcon() {
        return s3.a_2.z();
    }

    public static A0.f_2 getVisibleIcon() {
        return s3.a_2.B();
    }

    public static A0.f_2 getCloseIcon() {
        return app.ui.helpers.SharedUtils.getCloseIcon();
    }
}
