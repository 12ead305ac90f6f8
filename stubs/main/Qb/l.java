package Qb;

/** Library functions that R8 merged into one holder (Qb.l). */
public final class l {
    /** kotlin.io.ByteStreamsKt.readBytes */
    public static byte[] Q(java.io.InputStream input) { return kotlin.io.ByteStreamsKt.readBytes(input); }

    /** String.format of a two-argument message (an outlined format call) */
    public static String M(String format, Object first, Object second) { return String.format(format, first, second); }

    /** Icons.Rounded.Share (material icons, merged here by R8): the selection bar's first action (TopBarContent) and the pager's last icon (ComposeContentLambda 0). */
    public static A0.f_2 E() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.ShareKt.getShare(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
    /** requireNotNull(value): the value itself, which must not be null (an outlined check) */
    public static geometry.Location o(geometry.Location value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static android.graphics.drawable.Drawable F(android.content.Context context, int id) { return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id); }
}
