// Stand-in (compile-only) for Okio's watchdog thread, which app.bridge.KotlinHandler.scheduleTimeout starts; nothing calls that.
package watchdog

class WatchdogThread(name: String) : Thread(name)
