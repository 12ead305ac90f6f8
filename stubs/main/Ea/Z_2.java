package Ea;

/** kotlin-reflect's ProtoBuf.ValueParameter under its shrunk name, standing in for it (the library's fields are private): c = the presence flags, f and g = the type and its type-table id. */
public class Z_2 {
    public int c;
    public Q_2 f;
    public int g;
}
