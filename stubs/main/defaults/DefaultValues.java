package defaults;

/** An empty map under the other build's name: stubs/remap.txt maps the type to java.util.Map and defaults to Collections.EMPTY_MAP. */
public abstract class DefaultValues implements java.util.Map {
    public static final DefaultValues defaults = null;
}
