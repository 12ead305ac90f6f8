package app.clicks;

/** The one-argument callback of app.actions.CallbackObserver's default kind. */
public interface ClickAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
