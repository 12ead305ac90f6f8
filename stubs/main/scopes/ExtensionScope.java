package scopes;

/** An extension property's receiver (any value) under the other build's name (app.brush.settings.EnvironmentAction 13-16): stubs/remap.txt maps it to java.lang.Object. */
public class ExtensionScope {
}
