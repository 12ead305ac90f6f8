package transport.backend;

/**
 * R8-merged holder (the package name says nothing about it). Kind 18: the view binding of the
 * colour picker's recent-colours page, whose root is its ColorsGridView (root and content are
 * the same view).
 */
public final class StateDelegate {
    public final int kind;
    public final Object root;
    public final Object content;

    public StateDelegate(int kind, Object root, Object content) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }
}
