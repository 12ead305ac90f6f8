/*
 * An object that paints onto a DrawCanvas and later frees what it holds.
 */
package renderer;

import graphics.DrawCanvas;

public interface Renderer {
    void draw(DrawCanvas canvas);

    void release();
}
