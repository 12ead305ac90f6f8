/*
 * Keeps pending main events in an in-memory SQLite table that is made on first use; checkConfig
 * and ensureWritable do nothing in this stub.
 */
package app.bridge;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.measurement.d1_2;

/**
 * Stand-in: Firebase Measurement's store (not served): an in-memory SQLite database holding the
 * main events whose extra parameters are still to come (main_event_params).
 */
public final class DatabaseManager {
    public final Database database;

    public DatabaseManager(AppServices services) {
        this.database = new Database(services);
    }

    public void checkConfig() {
    }

    public static void ensureInitialized(Object component) {
        AppServices.ensureInitialized(component);
    }

    public static final class Database {
        public final Object services;
        private SQLiteDatabase db;

        Database(Object services) {
            this.services = services;
        }

        public void ensureOpen() {
            if (db != null && !db.isOpen()) {
                throw new IllegalStateException("Database closed");
            }
        }

        public void ensureWritable() {
        }

        public SQLiteDatabase readableDatabase() {
            if (db == null) {
                db = SQLiteDatabase.create(null);
                db.execSQL("create table main_event_params (app_id text not null, event_id text not null,"
                        + " children_to_process integer not null, main_event blob not null,"
                        + " primary key (app_id, event_id))");
            }
            return db;
        }

        public void updateMainEvent(String appId, Long eventId, long childrenToProcess, d1_2 event) {
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("event_id", eventId.toString());
            values.put("children_to_process", childrenToProcess);
            values.put("main_event", event.toByteArray());
            // A second call with the same app id and event id replaces the earlier row.
            readableDatabase().insertWithOnConflict("main_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
