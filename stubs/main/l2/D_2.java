package l2;

/** androidx.navigation.NavHostController under its shrunk name (stubs/remap.txt maps it). */
public class D_2 extends androidx.navigation.NavHostController {
    public D_2(android.content.Context context) { super(context); }
}
