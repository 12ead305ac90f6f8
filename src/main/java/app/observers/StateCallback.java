package app.observers;

/** A one-argument callback that app.actions.CallbackObserver hands a LiveData value to (app.callbacks.SwitchLambda is one). */
public interface StateCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
