package f3;

/** coil3.decode.Decoder.Factory under its shrunk name (stubs/remap.txt maps it; a = create). */
public interface j_2 extends coil3.decode.Decoder.Factory {
    k a(h3.h result, m3.n_2 options, c3.r_2 imageLoader);

    @Override
    default coil3.decode.Decoder create(coil3.fetch.SourceFetchResult result, coil3.request.Options options, coil3.ImageLoader imageLoader) {
        return a((h3.h) (Object) result, (m3.n_2) (Object) options, (c3.r_2) imageLoader);
    }
}
