package editor;

/** Stand-in for the class that ProviderFactory 9 starts (reading its field) before it gives Unit; nothing in the app asks for that kind. */
public abstract class EditorDefaults {
    public static final shared.SharedValue sharedValue = new shared.SharedValue();
}
