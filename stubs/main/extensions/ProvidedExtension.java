package extensions;

/** extensions.Extension under the other build's name (app.brush.settings.EnvironmentAction 9/14): stubs/remap.txt maps it. */
public interface ProvidedExtension extends providers.ProviderSource {
}
