package interaction;

/** Stand-in for androidx.compose.foundation.interaction.Interaction (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): the types that kind tells apart, no behaviour. */
public interface Interaction {
}
