package t7;

/** Stand-in (Firebase Sessions, not served): SessionSubscriber.Name under its shrunk name. */
public enum d_2 {
    CRASHLYTICS
}
