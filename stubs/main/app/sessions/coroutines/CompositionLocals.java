package app.sessions.coroutines;

public class CompositionLocals {
}
