package analytics

import app.ui.components.ComposeUtils

/**
 * Where the app's own backend is: the first commit's address, unless the "backend_url" setting of the
 * usage analytics preferences points a run or a test at a server on this machine.
 */
internal val backendUrl: String
    get() = ComposeUtils.rasApp!!.getSharedPreferences("usage_analytics_prefs", 0)
        .getString("backend_url", "https://backend.example/api/")!!
