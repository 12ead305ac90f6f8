package material;

/**
 * androidx.compose.material3.ColorScheme under a made-up name (stubs/remap.txt maps it): highlight = onBackground and primary, as
 * the second version of the folder row (app/util2/UiHelpers.FolderItem) reads them (X.M_2.o, X.M_2.a).
 */
public abstract class ThemeColors {
    public long highlight;
    public long primary;
}
