package viewmodels;

import androidx.lifecycle.G_2;

/** The selection tool's menus of the drawing page: the modes menu and the tools menu show. */
public final class SelectionMenus {
    public final G_2 modesMenuVisible = new G_2(Boolean.FALSE);
    public final G_2 toolsMenuVisible = new G_2(Boolean.FALSE);
}
