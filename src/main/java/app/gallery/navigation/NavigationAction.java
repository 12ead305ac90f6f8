/*
 * Zero-argument action bound to one NavController. Kind 3 navigates to the deleted-drawings grid
 * for the "root" folder, and every other kind, including the 0 used by BackHandledScreen, pops the
 * back stack. Each call returns Unit.
 */
package app.gallery.navigation;

import functions.Action0;

import lang.Unit;

import navhost.NavController;

public final class NavigationAction implements Action0 {
    public final int kind;
    public final NavController navController;

    public NavigationAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.popBackStack();
                break;
            case 1:
                this.navController.popBackStack();
                break;
            case 2:
                this.navController.popBackStack();
                break;
            case 3:
                {
                    // The grid is built with "root" explicitly, the same folder its serializer
                    // falls back to when the argument is absent.
                    DeletedDrawingsGrid grid = new DeletedDrawingsGrid("root");
                    NavController.navigate(this.navController, grid);
                    break;
                }
            default:
                this.navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
