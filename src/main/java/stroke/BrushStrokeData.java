package stroke;

/**
 * The recorded sample stroke of the brush previews (brushtool/curve_preview_events.json), one
 * index-aligned array per event value, as the offscreen event handler takes them.
 */
public final class BrushStrokeData {
    public final float[] x;
    public final float[] y;
    public final float[] pressure;
    public final float[] tiltX;
    public final float[] tiltY;
    public final float[] rotation;
    public final long[] timestamps;
    public final float[] size;
    public final int count;

    public BrushStrokeData(float[] x, float[] y, float[] pressure, float[] tiltX, float[] tiltY, float[] rotation, long[] timestamps, float[] size) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.tiltX = tiltX;
        this.tiltY = tiltY;
        this.rotation = rotation;
        this.timestamps = timestamps;
        this.size = size;
        this.count = x.length;
    }
}
