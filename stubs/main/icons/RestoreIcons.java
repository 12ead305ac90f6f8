package icons;

/** material-icons-extended's cached Icons.Rounded.RestoreFromTrash under a made-up name: the vector, built once by its first user. */
public final class RestoreIcons {
    public static app.path.ImageVector restoreFromTrash;
}
