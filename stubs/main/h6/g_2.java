package h6;

/** Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under its shrunk name: the version read from a context. */
public interface g_2 {
    String extract(Object context);
}
