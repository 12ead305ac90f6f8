package session;

/** The state that a SessionHolder's owner makes (DispatchAction 9 returns it). */
public class SessionState {
}
