package sequences;

/** kotlin.sequences.Sequence under a made-up name (stubs/remap.txt maps it). */
public interface SequenceSource extends kotlin.sequences.Sequence {
}
