package app.settings

/** What app/curve/SuspendTask kind 8 hands the app's events to (the first commit names no member of it, and nothing creates one). */
class SettingsObserver
