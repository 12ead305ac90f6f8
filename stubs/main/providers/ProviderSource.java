package providers;

/** Any value, under the other build's name (app.brush.settings.EnvironmentAction 9): stubs/remap.txt maps it to java.lang.Object. */
public interface ProviderSource {
}
