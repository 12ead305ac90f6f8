package Ea;

/**
 * kotlin-reflect's ProtoBuf.Type under its shrunk name. The library keeps these fields private, so this stands in for it with the
 * fields read here: c = the presence flags, m = the outer type, n = its id in the type table.
 */
public class Q_2 {
    public int c;
    public Q_2 m;
    public int n;
}
