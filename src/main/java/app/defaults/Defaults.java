/*
 * Holds one shared Settings instance, built with argument 1, as a constant.
 */
package app.defaults;

import app.storage.Settings;

public abstract class Defaults {

    public static final Settings defaultSettings = new Settings(1);

}
