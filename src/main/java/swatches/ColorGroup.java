package swatches;

import java.util.List;

/** A palette category as a page of swatches: its name, its title and its NamedColor list (app.ui.AppUtils.toColorPage). */
public final class ColorGroup {
    public final String name;
    public final String title;
    public final List colors;

    public ColorGroup(String name, String title, List colors) {
        this.name = name;
        this.title = title;
        this.colors = colors;
    }
}
