package vectorutil;

/** material-icons' Icons.Rounded.MoreVert under a made-up name: getMoreVertIcon. */
public final class MenuIcons {
    public static app.path.ImageVector getMoreVertIcon() {
        return (app.path.ImageVector) (Object) androidx.compose.material.icons.rounded.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
