package g;

/** androidx.activity.result.ActivityResultCallback under its shrunk name: f = onActivityResult. */
public interface b_2 extends androidx.activity.result.ActivityResultCallback {
    void f(Object result);

    @Override
    default void onActivityResult(Object result) { f(result); }
}
