package m2;

/** androidx.navigation.compose.ComposeNavigator under its shrunk name (stubs/remap.txt maps it). */
public abstract class i_2 extends androidx.navigation.Navigator {
}
