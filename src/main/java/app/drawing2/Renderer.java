/*
 * Draws onto a Skia canvas and frees held resources.
 */
package app.drawing2;

import skia.wrapper.Canvas2;

public interface Renderer {
    void draw(Canvas2 canvas2);

    void release();
}
