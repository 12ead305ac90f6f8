package Ea;

/**
 * kotlin-reflect's ProtoBuf.Function under its shrunk name, standing in for it (the library's fields are private): c = the presence
 * flags, g and h = the return type and its type-table id, j and k = the receiver type and its id.
 */
public class y_2 {
    public int c;
    public Q_2 g;
    public int h;
    public Q_2 j;
    public int k;
}
