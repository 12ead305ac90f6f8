package container;

/** app.platform.AppUtils under the other build's name: stubs/remap.txt maps it (settings = currentUiData, the open drawing's UI data). */
public class AppContainer {
    public static settings.AppSettings settings() {
        return null;
    }
}
