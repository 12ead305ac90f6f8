package player;

/** A player of a brush on the drawing (the view model starts, stops or cancels it). */
public interface BrushPlayer {
    String getBrushId();

    void start();

    void stop();

    void cancel();
}
