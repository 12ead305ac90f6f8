package swatches;

/** A palette colour with the name of the category it is shown under (app.ui.AppUtils.getCategoryItems makes them). */
public final class NamedColor {
    public final String category;
    public final palettes.CategoryColor color;

    public NamedColor(String category, palettes.CategoryColor color) {
        this.category = category;
        this.color = color;
    }
}
