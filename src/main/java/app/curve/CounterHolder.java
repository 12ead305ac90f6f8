/*
 * Holds a static mutable int counter, which starts at 0, and one shared instance of the class.
 */
package app.curve;

public final class CounterHolder {
    public static int count;
    public static final CounterHolder INSTANCE = new CounterHolder();
}
