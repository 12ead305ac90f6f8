package modes;

/** What the drawing page's main tool is: drawing with the brush, or filling. */
public enum Mode {
    DRAWING,
    FILL
}
