package f3;

/** coil3.decode.Decoder under its shrunk name (stubs/remap.txt maps it; a = decode). */
public interface k {
    Object a(I9.Continuation continuation);
}
