package util;

/** The rounded folder icon that ComposeUtils.renderFolderRow builds once and keeps (its second version, UiHelpers.FolderItem, keeps it in d_2.b). */
public final class PanelUtil {
    public static vector.VectorIcon folderIcon;

    /** Makes dst a copy of src (the selection outline's scratch path). */
    public static void copyPath(skia.wrapper.Path2 dst, skia.wrapper.Path2 src) {
        com.dalnono.skia.core.SkPathBuilderKt.reset(dst.id);
        com.dalnono.skia.core.SkPathBuilderKt.addPath(dst.id, src.id);
    }
}
