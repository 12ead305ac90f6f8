package folders;

/** items.FolderItem under the name ComposeUtils.renderFolderRow gives it (stubs/remap.txt maps it): the folder's name. */
public abstract class Folder {
    public String name;
}
