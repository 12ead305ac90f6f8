/*
 * Contract for a clock that returns its current reading as a ValueTimeMark.
 */
package timesource;

public interface TimeSource {

    ValueTimeMark now();
}
