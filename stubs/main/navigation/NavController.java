package navigation;

/** androidx.navigation.NavHostController under a made-up name (stubs/remap.txt maps it; see navhost.NavController). */
public class NavController extends navhost.NavController {
    public NavController(android.content.Context context) { super(context); }
}
