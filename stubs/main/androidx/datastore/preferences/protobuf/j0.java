package androidx.datastore.preferences.protobuf;

/** androidx.viewbinding.ViewBindings under a shrunk name: hands on to E0.d_2.w (findChildViewById). */
public final class j0 {
    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> T s(android.view.View rootView, int id) {
        return (T) E0.d_2.w(rootView, id);
    }
}
