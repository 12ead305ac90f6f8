package c2;

/** androidx.fragment.app.FragmentManager under its shrunk name (stubs/remap.txt maps it; V = setFragmentResultListener). */
public abstract class K_2 extends androidx.fragment.app.FragmentManager {
    public final void V(String requestKey, androidx.lifecycle.LifecycleOwner owner, androidx.fragment.app.FragmentResultListener listener) {
        setFragmentResultListener(requestKey, owner, listener);
    }
}
