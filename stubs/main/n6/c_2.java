package n6;

/** Stand-in: FirebaseAnalytics.ConsentType (Firebase is not served) under its shrunk name. */
public enum c_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
