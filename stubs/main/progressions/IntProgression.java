package progressions;

/** kotlin.ranges.IntProgression under a made-up name (stubs/remap.txt maps it; first / last / step = getFirst / getLast / getStep). */
public class IntProgression {
    public int first;
    public int last;
    public int step;
}
