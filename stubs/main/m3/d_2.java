package m3;

/** coil3's ImageRequest.Builder under its shrunk name: made with the context, c = the data (set before a = build). */
public final class d_2 {
    public final coil3.request.ImageRequest.Builder real;
    public Object c;

    public d_2(android.content.Context context) {
        real = new coil3.request.ImageRequest.Builder(context);
    }

    public coil3.request.ImageRequest a() {
        return real.data(c).build();
    }
}
