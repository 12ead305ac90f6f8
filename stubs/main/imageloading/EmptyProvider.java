package imageloading;

/** Stand-in for the coil3-compose default that ProviderFactory 8 gives (nothing in the app asks for it). */
public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
