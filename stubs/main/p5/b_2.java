package p5;

/** com.google.android.material.dialog.MaterialAlertDialogBuilder under its shrunk name: c = its params, g = create. */
public class b_2 extends com.google.android.material.dialog.MaterialAlertDialogBuilder {
    public final j.b_2 c = new j.b_2();

    public b_2(android.content.Context context) {
        super(context);
        c.a = context;
    }

    /** create(), with what the app put in c. */
    public androidx.appcompat.app.AlertDialog g() {
        if (c.d != null) setTitle(c.d);
        if (c.f != null) setMessage(c.f);
        if (c.g != null) setPositiveButton(c.g, c.h);
        if (c.i != null) setNegativeButton(c.i, null);
        if (c.n != null) setView(c.n);
        return create();
    }
}
