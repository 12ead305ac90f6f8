package U7;

/** Stand-in for the size type (a shrunk library's) that UiHelpers.rectOf takes: n_2 is its integer form. */
public interface g_2 {
}
