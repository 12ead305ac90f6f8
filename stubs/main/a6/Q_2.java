package a6;

/** androidx.documentfile.provider.DocumentFile under its shrunk name (stubs/remap.txt maps it): C0 = createFile, c = getUri(). */
public abstract class Q_2 {
    public android.net.Uri c;

    public abstract Q_2 C0(String mimeType, String displayName);
}
