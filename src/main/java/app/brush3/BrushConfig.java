package app.brush3;

/**
 * The brush configuration that the list item app.ui.components.DialogContentLambda (variant 1) shows, found nowhere in
 * the first commit; no member of it is called.
 */
public final class BrushConfig {
}
