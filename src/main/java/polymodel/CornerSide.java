package polymodel;

/** The four sides of the transformation polygon. */
public enum CornerSide {
    Left, Top, Right, Bottom
}
