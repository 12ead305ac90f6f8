package pathdata;

/**
 * Stand-in for androidx.core's PathParser.PathDataNode (its constructors are package-private): a path command letter
 * and its numbers.
 */
public final class PathNode {
    public final char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy with its own numbers. */
    public PathNode(PathNode node) {
        this(node.type, node.params.clone());
    }
}
