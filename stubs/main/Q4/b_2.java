package Q4;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

/** The ads stand-in's banner AdView under its shrunk name (stubs/remap.txt maps it): a = the banner, a() = cancelLoading, b() = clearListeners. */
public class b_2 extends AdView {
    public R4.a_2 a;

    public b_2(android.content.Context context) { super(context); }

    public void a() { cancelLoading(); }
    public void b() { clearListeners(); }
}
