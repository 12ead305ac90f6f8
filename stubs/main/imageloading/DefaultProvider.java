package imageloading;

/** Stand-in for the coil3-compose default that ProviderFactory 7 gives (nothing in the app asks for it). */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
