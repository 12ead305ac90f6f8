package e;

/** androidx.activity.result.ActivityResultLauncher under its shrunk name (stubs/remap.txt maps it; S = launch). */
public abstract class j_2 {
    public abstract void S(Object input);
}
