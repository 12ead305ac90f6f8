package f3;

/** coil3.decode.Decoder under its shrunk name (stubs/remap.txt maps it; a = decode). */
public interface k extends coil3.decode.Decoder {
    Object a(kotlin.coroutines.Continuation continuation);

    @Override
    default Object decode(kotlin.coroutines.Continuation continuation) { return a(continuation); }
}
