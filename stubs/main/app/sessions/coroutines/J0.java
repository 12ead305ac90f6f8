package app.sessions.coroutines;

public class J0 {
}
