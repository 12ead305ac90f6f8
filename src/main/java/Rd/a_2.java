package Rd;

/** A surface factory (UiHelpers.createSurfaceWith's, found nowhere under another name): a makes the surface over a texture. */
public interface a_2 {
    Object a(Object texture);
}
