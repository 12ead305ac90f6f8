package polymodel;

/** The four corners of the transformation polygon, in the order the poly handlers' ordinals take them. */
public enum Corner {
    TopLeft, TopRight, BottomLeft, BottomRight
}
