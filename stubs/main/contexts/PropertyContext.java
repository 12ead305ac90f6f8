package contexts;

/** context.RasmContext under the other build's name (app.brush.settings.EnvironmentAction 0/2/4/6): stubs/remap.txt maps it. */
public class PropertyContext {
}
