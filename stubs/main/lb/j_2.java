package lb;

/** kotlin.sequences.SequencesKt under its shrunk name: U = generateSequence(seed, next), V = last, O = count. */
public final class j_2 {
    public static kotlin.sequences.Sequence U(kotlin.jvm.functions.Function1 nextFunction, Object seed) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Object V(kotlin.sequences.Sequence sequence) { return kotlin.sequences.SequencesKt.last(sequence); }

    public static int O(kotlin.sequences.Sequence sequence) { return kotlin.sequences.SequencesKt.count(sequence); }
}
