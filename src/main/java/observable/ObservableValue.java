package observable;

/** A flag of the UI data that any thread sets (ProviderFactory's name for app.path.ContextHolder, which implements it). */
public interface ObservableValue<T> {
    void setValue(T value);
}
