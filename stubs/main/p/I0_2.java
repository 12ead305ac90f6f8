/*
 * Wraps PopupMenu's package-private mPopup, read by reflection; a missing field raises
 * LinkageError.
 */
package p;

import android.content.Context;
import android.view.View;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

/** androidx.appcompat.widget.PopupMenu under its shrunk name; b = its mPopup (package-private in the library), wrapped. */
public class I0_2 extends PopupMenu {
    public final o.v_2 b;

    public I0_2(Context context, View anchor) {
        super(context, anchor);
        try {
            java.lang.reflect.Field popup = PopupMenu.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            this.b = new o.v_2((MenuPopupHelper) popup.get(this), anchor);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("PopupMenu.mPopup", e);
        }
    }
}
