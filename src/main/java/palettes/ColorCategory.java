package palettes;

import java.util.ArrayList;

/** A named category of a colour palette: its title and its colours (app.ui.AppUtils.getCategoryItems and toColorPage read it). */
public final class ColorCategory {
    public final String name;
    public final String title;
    public final ArrayList colors;

    public ColorCategory(String name, String title, ArrayList colors) {
        this.name = name;
        this.title = title;
        this.colors = colors;
    }
}
