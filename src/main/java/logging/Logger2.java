package logging;

/**
 * Where an open drawing sends its analytics events (the drawing page's event logger). Each param
 * is a (name, value) kotlin.Pair.
 */
public interface Logger2 {
    void logEvent(String name, Object... params);
}
