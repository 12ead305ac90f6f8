package app.util;

/** Stand-in for Tink's FIPS support (not served): FIPS mode is off; logger is its logger. */
public final class FipsSupport {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(FipsSupport.class.getName());

    public static boolean isEnabled() { return false; }
}
