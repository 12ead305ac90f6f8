package c3;

import android.graphics.Canvas;

/** coil3.BitmapImage(bitmap, shareable = true) under its shrunk name: each call goes to a real BitmapImage. */
public final class a_2 implements coil3.Image {
    private final coil3.BitmapImage real;

    public a_2(android.graphics.Bitmap bitmap) {
        this.real = new coil3.BitmapImage(bitmap, true);
    }

    @Override public long getSize() { return real.getSize(); }
    @Override public int getWidth() { return real.getWidth(); }
    @Override public int getHeight() { return real.getHeight(); }
    @Override public boolean getShareable() { return real.getShareable(); }
    @Override public void draw(Canvas canvas) { real.draw(canvas); }
}
