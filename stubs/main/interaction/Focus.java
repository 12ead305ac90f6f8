package interaction;

/** Stand-in for an androidx.compose.foundation.interaction start event (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind). */
public class Focus implements Interaction {
}
