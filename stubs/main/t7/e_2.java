package t7;

/** Stand-in (Firebase Sessions, not served): SessionSubscriber.SessionDetails under its shrunk name. */
public final class e_2 {
    public final String a;

    public e_2(String sessionId) { this.a = sessionId; }

    @Override
    public String toString() { return "SessionDetails(sessionId=" + a + ")"; }
}
