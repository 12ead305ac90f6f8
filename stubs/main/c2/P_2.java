package c2;

/** androidx.fragment.app.FragmentResultListener under its shrunk name (stubs/remap.txt maps it; a = onFragmentResult). */
public interface P_2 extends androidx.fragment.app.FragmentResultListener {
    void a(String requestKey, android.os.Bundle result);

    @Override
    default void onFragmentResult(String requestKey, android.os.Bundle result) { a(requestKey, result); }
}
