package icons;

/** material-icons-extended's cached Icons.Rounded.RestoreFromTrash (its _restoreFromTrash field) under a made-up name: the code builds it once and keeps it here. */
public final class RestoreIcons {
    public static app.path.ImageVector restoreFromTrash;
}
