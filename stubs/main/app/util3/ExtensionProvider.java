package app.util3;

/** Stand-in for a library's service interface, loaded by ProviderFactory 18 (R8 resolved its providers to none). */
public interface ExtensionProvider {
}
