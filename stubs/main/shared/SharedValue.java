package shared;

/** Stand-in for the type of EditorDefaults.sharedValue, which ProviderFactory 9 reads (nothing in the app asks for that kind). */
public final class SharedValue {
}
