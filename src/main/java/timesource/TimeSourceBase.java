/*
 * Holds a shared zero constant and the nanoTime origin, captured once when the class is
 * initialized.
 */
package timesource;

public abstract class TimeSourceBase implements TimeSource {
    public static final int zero = 0;
    public static final long startNanos = System.nanoTime();
}
