package l2;

/** androidx.navigation.NavHostController under its shrunk name (stubs/remap.txt maps it; l = navigate(route), static). */
public class D_2 extends androidx.navigation.NavHostController {
    public D_2(android.content.Context context) { super(context); }

    public static void l(D_2 controller, Object route) { Statics.l(controller, route); }

    public static final class Statics {
        public static void l(D_2 controller, Object route) {
            controller.navigate(route, (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
        }
    }
}
