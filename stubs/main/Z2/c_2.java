package Z2;

/** Stand-in for the listener node of the AbstractFuture that Z2.h stands in for. */
public final class c_2 {
}
