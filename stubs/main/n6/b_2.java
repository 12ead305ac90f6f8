package n6;

/** Stand-in: FirebaseAnalytics.ConsentStatus (Firebase is not served) under its shrunk name. */
public enum b_2 {
    GRANTED, DENIED
}
