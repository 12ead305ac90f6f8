package lookups;

/** app.platform.AppUtils's extension lookups under the other build's name: stubs/remap.txt maps it (gridExtension = getGridExtension). */
public class ExtensionLookups {
    public static altezo.grid.GridExtension gridExtension(drawing.environment.BaseEnvironment environment) {
        return null;
    }
}
