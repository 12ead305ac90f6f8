package f3;

/** coil3.decode.Decoder.Factory under its shrunk name (stubs/remap.txt maps it; a = create). */
public interface j_2 {
    k a(h3.h result, m3.n_2 options, c3.r_2 imageLoader);
}
