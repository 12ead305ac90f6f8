/*
 * Any source of time marks returns the current mark from a().
 */
package time;

public interface TimeSource {
    ValueTimeMark a();
}
