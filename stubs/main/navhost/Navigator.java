package navhost;

/** androidx.navigation.Navigator under a made-up name (stubs/remap.txt maps it), as the type of rememberNavController's navigators. */
public abstract class Navigator {
    private Navigator() {
    }
}
