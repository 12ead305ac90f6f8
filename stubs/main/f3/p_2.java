package f3;

/** coil3.decode.ImageSource under its shrunk name (stubs/remap.txt maps it; C = fileOrNull, o = file). */
public interface p_2 {
    Vb.v_2 C();

    Vb.v_2 o();
}
