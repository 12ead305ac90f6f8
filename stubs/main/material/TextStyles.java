package material;

/** androidx.compose.material3.Typography under a made-up name (stubs/remap.txt maps it): body = titleMedium, as UiHelpers.FolderItem reads it (X.v2_2.h). */
public abstract class TextStyles {
    public V0.I_2 body;
}
