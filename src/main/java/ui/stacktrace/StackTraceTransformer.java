/*
 * Takes an array of stack trace elements and returns a transformed array.
 */
package ui.stacktrace;

public interface StackTraceTransformer {
    StackTraceElement[] transform(StackTraceElement[] elements);
}
