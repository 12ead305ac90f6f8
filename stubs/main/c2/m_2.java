package c2;

import android.app.Dialog;
import android.os.Bundle;

/**
 * androidx.fragment.app.DialogFragment under its shrunk name, subclassed by the app: N = onCreateDialog
 * (the library's onCreateDialog calls it), H = requireArguments, I = requireContext, j = getLayoutInflater,
 * G = requireActivity, L = setArguments, O = show, m = getParentFragmentManager, M(false, false) = dismiss;
 * z = onPause and A = onResume, whose overrides set C (the fragment's called-super flag) in place of the super call.
 */
public abstract class m_2 extends androidx.fragment.app.DialogFragment {
    public Dialog N() { return super.onCreateDialog(null); }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) { return N(); }

    public Bundle H() { return requireArguments(); }
    public android.content.Context I() { return requireContext(); }
    public android.view.LayoutInflater j() { return getLayoutInflater(); }
    public androidx.fragment.app.FragmentActivity G() { return requireActivity(); }
    public void L(Bundle arguments) { setArguments(arguments); }
    public void O(androidx.fragment.app.FragmentManager manager, String tag) { show(manager, tag); }
    public androidx.fragment.app.FragmentManager m() { return getParentFragmentManager(); }

    /** dismissInternal(allowStateLoss, fromOnDismiss) with both false: dismiss(). */
    public void M(boolean allowStateLoss, boolean fromOnDismiss) { dismiss(); }

    public boolean C;

    public void z() { }

    public void A() { }

    @Override
    public void onPause() { super.onPause(); z(); }

    @Override
    public void onResume() { super.onResume(); A(); }
}
