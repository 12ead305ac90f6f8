package bb;

/**
 * kotlin-reflect's SubtypePathNode under its shrunk name: a step of the search for a supertype (a = its type,
 * b = the step it came from). The library's class is package-private, so this one stands in for it.
 */
public final class m_2 {
    public final ab.v_2 a;
    public final m_2 b;

    public m_2(ab.v_2 a, m_2 b) {
        this.a = a;
        this.b = b;
    }
}
