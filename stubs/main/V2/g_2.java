package V2;

/** coil3.ImageLoader.Builder under its shrunk name: d = the components, k() = build; each call goes to a real Builder. */
public final class g_2 {
    private final coil3.ImageLoader.Builder real;
    public c3.d_2 d;

    public g_2(android.content.Context context) {
        this.real = new coil3.ImageLoader.Builder(context);
    }

    public c3.r_2 k() {
        if (d != null) real.components(d.real);
        return (c3.r_2) real.build();
    }
}
