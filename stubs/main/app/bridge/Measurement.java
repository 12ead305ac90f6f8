package app.bridge;

/** Stand-in: Firebase Measurement's event processor (not served): its store and services. */
public final class Measurement {
    public final DatabaseManager dbManager;
    public final Object services;

    public Measurement(AppServices services) {
        this.services = services;
        this.dbManager = new DatabaseManager(services);
    }
}
