package navigationcompose;

/** androidx.navigation.compose.ComposeNavigator under a made-up name (stubs/remap.txt maps it; the calls go to the library's class). */
public class ScreenNavigator extends androidx.navigation.Navigator<androidx.navigation.NavDestination> {
    @Override
    public androidx.navigation.NavDestination createDestination() { return new androidx.navigation.compose.ComposeNavigator().createDestination(); }
}
