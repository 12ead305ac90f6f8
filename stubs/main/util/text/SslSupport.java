package util.text;

/** Stand-in for Tink's FIPS status (not served), as app.util.FipsSupport: FIPS-only mode is off; logger is its logger. */
public final class SslSupport {
    public static final java.util.logging.Logger logger = app.util.FipsSupport.logger;

    public static boolean isBoringSsl() { return app.util.FipsSupport.isEnabled(); }
}
