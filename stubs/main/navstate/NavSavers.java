package navstate;

/** navigation-compose's NavControllerSaver save lambda under a made-up name: SAVE = { controller -> controller.saveState() }. */
public final class NavSavers {
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> SAVE =
            (scope, controller) -> ((androidx.navigation.NavController) controller).saveState();
}
