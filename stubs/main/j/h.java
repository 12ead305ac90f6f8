package j;

/**
 * androidx.appcompat.app.AppCompatActivity under its shrunk name (stubs/remap.txt maps it; r = getSupportFragmentManager,
 * k = getLifecycle, a_3 = its lifecycle registry, read through getLifecycle).
 */
public abstract class h extends androidx.appcompat.app.AppCompatActivity {
    public androidx.lifecycle.z_2 a_3;

    public c2.K_2 r() { throw new UnsupportedOperationException("r"); }

    public androidx.lifecycle.z_2 k() { throw new UnsupportedOperationException("k"); }
}
