package L9;

/** kotlin.enums.EnumEntriesList (internal to the stdlib) under its shrunk name: the entries of an enum, handed on to EnumEntriesKt.enumEntries. */
public final class b_2 extends java.util.AbstractList<Enum<?>> implements java.io.Serializable {
    private final java.util.List<Enum<?>> real;

    @SuppressWarnings("unchecked")
    public b_2(Enum<?>[] entries) {
        real = (java.util.List<Enum<?>>) (Object) kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) entries);
    }

    @Override public Enum<?> get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
}
