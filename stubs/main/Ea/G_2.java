package Ea;

/** kotlin-reflect's ProtoBuf.Property under its shrunk name, standing in for it (the library's fields are private): c = the presence flags, g and h = the return type and its type-table id. */
public class G_2 {
    public int c;
    public Q_2 g;
    public int h;
}
