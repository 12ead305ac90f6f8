package navigation;

/** androidx.navigation.NavHostController under a made-up name (stubs/remap.txt maps it; see navhost.NavController). */
public class Navigator extends navhost.NavController {
    public Navigator(android.content.Context context) { super(context); }
}
