package util;

/** The rounded folder icon that ComposeUtils.renderFolderRow builds once and keeps (its second version, UiHelpers.FolderItem, keeps it in d_2.b). */
public final class PanelUtil {
    public static vector.VectorIcon folderIcon;
}
