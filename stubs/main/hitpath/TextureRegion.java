package hitpath;

/** Stand-in for androidx.compose.ui.input.pointer.HitPathTracker (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): the members that kind calls, no behaviour. */
public final class TextureRegion {
    public Object keyboard;

    public TextureRegion(node.InnerNode rootCoordinates) {
    }

    public void addPath(long pointerId, node.HitResult hitNodes, boolean prunePointerIdsAndChangesNotInNodesList) {
        throw new UnsupportedOperationException("addPath");
    }

    public boolean dispatch(pointer.ProducedInput internalPointerEvent, boolean isInBounds) {
        throw new UnsupportedOperationException("dispatch");
    }
}
