package logging

import android.os.Bundle
import android.util.Log

/**
 * Analytics events of the app go through here to the sink that MyApplication sets up (Firebase
 * Analytics). With echo on, each event is also written to the log at the given priority.
 */
object EventLogging {
    private var priority = Log.DEBUG
    private var sink: ((String, Bundle?) -> Unit)? = null
    private var echo = false

    fun setup(priority: Int, sink: (String, Bundle?) -> Unit, echo: Boolean) {
        this.priority = priority
        this.sink = sink
        this.echo = echo
    }

    @JvmStatic
    fun logEvent(name: String, params: Bundle?) {
        if (echo) Log.println(priority, "EventLogging", "$name $params")
        sink?.invoke(name, params)
    }
}
