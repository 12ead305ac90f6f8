package app.perspective;

/**
 * The perspective tool's id holder, missing from the first commit: written from its caller
 * (app/ui/editor/EditTextCallback reads ID before logging "setPerspectivePointsCount"), with only
 * the member called. Which handler the first commit registered under this id is not known, so it
 * holds -1 (no handler).
 */
public abstract class PerspectiveSupport {
    public static final int ID = -1;
}
