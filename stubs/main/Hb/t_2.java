package Hb;

/**
 * Stand-in for the Zoomable library's node (net.engawapg.lib:zoomable, not in the build) under its shrunk name, as
 * app/curve/SuspendTask kind 2 reads it: p = its zoom state (c = the scale). Nothing here creates one.
 */
public class t_2 {
    public State p;

    public interface State {
        float c();
    }
}
