package o;

import android.view.View;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * androidx.appcompat.view.menu.MenuPopupHelper under its shrunk name: a wrapper of a PopupMenu's helper. e = mAnchorView (the
 * anchor it was made with); i = mPopup, of which the code calls dismiss(): the helper's dismiss() dismisses it while it shows.
 */
public final class v_2 {
    public final MenuPopupHelper real;
    public final View e;
    public final MenuPopupHelper i;

    public v_2(MenuPopupHelper real, View anchor) {
        this.real = real;
        this.e = anchor;
        this.i = real;
    }

    /** isShowing */
    public boolean b() { return real.isShowing(); }

    /** showPopup(x, y, useOffsets, showTitle) (private in the library) */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        try {
            java.lang.reflect.Method show = MenuPopupHelper.class.getDeclaredMethod("showPopup", int.class, int.class, boolean.class, boolean.class);
            show.setAccessible(true);
            show.invoke(real, x, y, useOffsets, showTitle);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("MenuPopupHelper.showPopup", e);
        }
    }
}
