package altezo.rasmio

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import java.io.File

/** Set up once per process by MyApplication before any drawing is read or written. */
object RasmIOConfig {
    var initialized = false
    lateinit var recordException: (Throwable) -> Unit
    lateinit var context: Context
}

object RasmIODirectories {
    val logsDir: File
        get() = File(RasmIOConfig.context.filesDir, "rasmio_logs")
    val remoteCacheDir: File
        get() = File(RasmIOConfig.context.cacheDir, "rasmio_remote_cache")
}

/** An analytics event of the drawing IO, with its parameters. */
class RasmIOEvent(val name: String, val params: Bundle?)

/** The IO posts its events here; MyApplication observes them for the life of the process. */
object RasmIOEvents {
    val events = MutableLiveData<RasmIOEvent>()
}
