package ads.settings;

import logging.Logger;

import sources.SettingsSource;

/**
 * Settings source holding one logger, fetched once at class load.
 */
public final class LoggerProvider implements SettingsSource {
    public static final Logger logger = Logger.getInstance();
}
