package E0;

/** Library functions that R8 merged into one holder (E0.d_2). */
public final class d_2 {
    /** androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result) */
    public static void H(androidx.fragment.app.Fragment fragment, String requestKey, android.os.Bundle result) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /**
     * androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) — a stand-in (the viewbinding library is
     * not served): the first view with the id under one of rootView's children.
     */
    public static android.view.View w(android.view.View rootView, int id) {
        if (!(rootView instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** kotlin.jvm.JvmClassMappingKt.getKotlinClass */
    public static kotlin.reflect.KClass y(Class type) { return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type); }

    /** Icons.Rounded.MoreVert (material icons, merged here by R8) */
    public static A0.f_2 x() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver) */
    public static m1.k r(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver resolver) {
        return (m1.k) (Object) androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }
    /** kotlin.jvm.JvmClassMappingKt.getJavaClass */
    public static Class s(kotlin.reflect.KClass type) { return kotlin.jvm.JvmClassMappingKt.getJavaClass(type); }
    /** kotlin.jvm.JvmClassMappingKt.getJavaObjectType */
    public static Class t(kotlin.reflect.KClass type) { return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(type); }
}
