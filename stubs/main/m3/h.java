package m3;

/** coil3's ImageRequestsKt under its shrunk name: a = crossfade(true). */
public final class h {
    public static void a(d_2 builder) {
        coil3.request.ImageRequestsKt.crossfade(builder.real, true);
    }
}
