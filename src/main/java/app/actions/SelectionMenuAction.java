/*
 * Callback for the selection menus, chosen by kind and run through T9.k's invoke. Kind 0 takes a
 * tapped MenuItem and sets the holder's canvas selection tool by item id. Any other kind takes a
 * Boolean flag and shows or dismisses the popup that the holder's popupLazy yields. Every failure,
 * including an unknown item id, leaves through sneakyThrow unchanged.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;

import T9.k;

import app.selection.SelectionUtils;

import com.dalnono.sketchbook.R;
import com.altezo.selection.model.SelectionTool;

import o.v_2;

import p.I0_2;

import android.view.MenuItem;

public final class SelectionMenuAction implements k {
    /**
     * 0 selects the menu-item branch and every other value selects the flag branch;
     * SelectionMenuHolder passes 1 for its tools-menu observer.
     */
    public final int kind;
    public final SelectionMenuHolder holder;

    public SelectionMenuAction(SelectionMenuHolder holder, int n) {
        this.kind = n;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        try {
            switch (n) {
                case 0: {
                    MenuItem menuItem = (MenuItem) object;
                    Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                    switch (menuItem.getItemId()) {
                        case R.id.lassoItem: {
                            SelectionUtils.setSelectionTool(this.holder.getCanvasState(), SelectionTool.Freehand);
                            break;
                        }
                        case R.id.ovalItem: {
                            SelectionUtils.setSelectionTool(this.holder.getCanvasState(), SelectionTool.Ellipse);
                            break;
                        }
                        case R.id.rectItem: {
                            SelectionUtils.setSelectionTool(this.holder.getCanvasState(), SelectionTool.Rectangle);
                            break;
                        }
                        case R.id.transformItem: {
                            SelectionUtils.setSelectionTool(this.holder.getCanvasState(), SelectionTool.Transform);
                            break;
                        }
                        default: {
                            // An id outside the four tool items throws a checked Exception, which
                            // the catch below passes on without wrapping it.
                            throw new Exception();
                        }
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    // getValue creates the popup on first access and returns that same instance
                    // afterwards; both flag branches act on its field b.
                    Lazy lazyInitializer = this.holder.popupLazy;
                    if ((Boolean) object) {
                        v_2 popupHelper = ((I0_2) lazyInitializer.getValue()).b;
                        if (!popupHelper.b()) {
                            // Showing needs an anchor in field e, so this throws before d is ever
                            // called.
                            if (popupHelper.e == null) {
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                            popupHelper.d(0, 0, false, false);
                        }
                    } else {
                        v_2 popupHelper = ((I0_2) lazyInitializer.getValue()).b;
                        // A false flag dismisses i only while b() returns true; otherwise it does
                        // nothing.
                        if (popupHelper.b()) {
                            popupHelper.i.dismiss();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw. No RuntimeException is ever
        // returned, so callers write throw sneakyThrow(e) only to end the path.
        throw (T) thrown;
    }
}
