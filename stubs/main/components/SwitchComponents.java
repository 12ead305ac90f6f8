package components;

/** shapes.ListUtils under the other build's name: stubs/remap.txt maps it (lineExtension = findLineExtension). */
public class SwitchComponents {
    public static altezo.line.LineExtension lineExtension(drawing.environment.BaseEnvironment environment) {
        return null;
    }
}
