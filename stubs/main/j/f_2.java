package j;

/** androidx.appcompat.app.AppCompatDialog under its shrunk name. */
public class f_2 extends androidx.appcompat.app.AppCompatDialog {
    public f_2(android.content.Context context) { super(context); }
}
