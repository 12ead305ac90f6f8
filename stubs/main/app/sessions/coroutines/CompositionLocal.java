package app.sessions.coroutines;

public abstract class CompositionLocal {
}
