package analytics

import app.ui.components.ComposeUtils

/**
 * Where the app's own backend is: the "backend_url" setting of the usage analytics preferences,
 * a server on this machine unless it is set.
 */
internal val backendUrl: String
    get() = ComposeUtils.application!!.getSharedPreferences("usage_analytics_prefs", 0)
        .getString("backend_url", "http://127.0.0.1:8765/api/")!!
