package interaction;

/** Stand-in for an androidx.compose.foundation.interaction end event (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): the start it ends. */
public class HoverExit implements Interaction {
    public HoverEnter enter;
}
