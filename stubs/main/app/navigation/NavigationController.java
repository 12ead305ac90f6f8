package app.navigation;

import androidx.navigation.NavController;

/**
 * androidx.navigation.NavController under a made-up name (stubs/remap.txt maps it): popBackStack,
 * and navigate(controller, route) = navigate(route) with no options (the call R8 made static).
 */
public abstract class NavigationController {
    public abstract boolean popBackStack();

    public static void navigate(NavigationController controller, Object route) {
        throw new AssertionError("remapped to NavigationController$Statics.navigate");
    }

    public static final class Statics {
        public static void navigate(NavController controller, Object route) {
            controller.navigate(route, null, null);
        }
    }
}
