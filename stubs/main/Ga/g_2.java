package Ga;

/** kotlin-reflect's TypeTable under its shrunk name, standing in for it alongside Ea's protobuf types: a = the type with an id. */
public class g_2 {
    private final java.util.List<Ea.Q_2> types;

    public g_2(java.util.List<Ea.Q_2> types) {
        this.types = types;
    }

    public Ea.Q_2 a(int id) {
        return types.get(id);
    }
}
