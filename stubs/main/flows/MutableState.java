package flows;

/** Compile-only stand-in for kotlinx.coroutines' MutableStateFlow: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface MutableState {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}
