package j;

/**
 * AlertController.AlertParams of an AlertDialog builder under its shrunk name (the fields the app sets):
 * a = context, d = title, f = message, g / h = positive text / listener, i = negative text, n = view.
 * p5.b_2.g() hands them to the real builder.
 */
public final class b_2 {
    public android.content.Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public android.content.DialogInterface.OnClickListener h;
    public CharSequence i;
    public android.view.View n;
}
