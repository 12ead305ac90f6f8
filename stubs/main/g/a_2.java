package g;

/**
 * androidx.activity.result.ActivityResult under its shrunk name: a = getResultCode(). Instances come
 * from the library: stubs/remap.txt maps both.
 */
public final class a_2 {
    public int a;
}
