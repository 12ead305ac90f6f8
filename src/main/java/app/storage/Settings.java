package app.storage;

/** The settings object that app.defaults.Defaults builds once; its only known member is the constructor's kind. */
public final class Settings {
    public final int kind;

    public Settings(int kind) {
        this.kind = kind;
    }
}
