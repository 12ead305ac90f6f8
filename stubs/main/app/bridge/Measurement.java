package app.bridge;

/** Firebase Measurement's event processor (not served): the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class Measurement {
    public Config dbManager;
    public Object services;

    /** Its config and database owner ("dbManager"). */
    public abstract static class Config {
        public DatabaseManager database;

        public abstract void checkConfig();
    }
}
