package classic;

/** Stand-in for material's (M2, not served) Colors: material3's ColorScheme (stubs/remap.txt maps it), primaryColor = primary. */
public abstract class Palette {
    public abstract long primaryColor();
}
