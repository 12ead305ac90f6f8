package Z2;

/** Stand-in for the waiter node of the AbstractFuture that Z2.h stands in for. */
public final class g_2 {
}
