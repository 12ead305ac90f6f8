package app.text;

/** Stand-in: a text direction algorithm (androidx TextDirectionHeuristic), as a type. */
public interface DirectionAlgorithm {
}
