package palettes;

/** One colour of a palette category, as an ARGB value. */
public final class CategoryColor {
    public final int argb;

    public CategoryColor(int argb) {
        this.argb = argb;
    }
}
