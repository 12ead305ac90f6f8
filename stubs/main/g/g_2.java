package g;

/**
 * androidx.activity.result.ActivityResultLauncher under its shrunk name: S = launch. Instances come
 * from the library: stubs/remap.txt maps both.
 */
public abstract class g_2 extends androidx.activity.result.ActivityResultLauncher {
    public abstract void S(Object input);
}
