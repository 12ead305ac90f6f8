package settings;

/** app.brush.state.BrushViewModel (the open drawing's UI data) under the other build's name: stubs/remap.txt maps it. */
public class AppSettings {
}
