package N;

/** The Zoomable library's state as app/curve/SuspendTask kind 4 hands it to its reset block, under its shrunk name (net.engawapg.lib:zoomable, not in the build; nothing here creates one). */
public class h {
}
