package polymodel;

/** The four corners of the transformation polygon. */
public enum Corner {
    TopLeft, TopRight, BottomRight, BottomLeft
}
