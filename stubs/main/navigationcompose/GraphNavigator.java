package navigationcompose;

/** androidx.navigation.compose.ComposeNavGraphNavigator under a made-up name (stubs/remap.txt maps it). */
public class GraphNavigator extends androidx.navigation.NavGraphNavigator {
    public GraphNavigator(androidx.navigation.NavigatorProvider navigatorProvider) { super(navigatorProvider); }
}
