package gallery

import altezo.rasmio.RasmDirs
import altezo.rasmio.RasmIOConfig
import altezo.rasmio.RasmState
import android.os.Looper
import androidx.core.content.FileProvider
import launch.LaunchState
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Each test starts like a new process: empty storage, no listing (RasmIO is set up by MyApplication
 * on a device), no drawing opened yet, and FileProvider's cached roots dropped (each test has its
 * own data directory).
 */
fun freshStorage() {
    RasmIOConfig.context = RuntimeEnvironment.getApplication()
    RasmState.drawings.value = null
    RasmState.trash.value = null
    LaunchState.lastLaunchMillis = 0
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** A drawing on disk the way the app stores it: <folder>/<name>/<version>/drawing.json. */
fun writeDrawing(dir: File, folder: String, name: String, modified: Long): File {
    val drawing = File(dir, "$folder/$name")
    File(drawing, "1").mkdirs()
    File(drawing, "1/drawing.json").writeText("{\"width\":10,\"height\":10,\"layers\":[]}")
    drawing.setLastModified(modified)
    return drawing
}

fun drawingsDir(): File = RasmDirs.drawingsDir()

fun trashDir(): File = RasmDirs.trashDir()

/**
 * Runs the main looper until condition holds (the task thread works on its own). The limit is wall-clock
 * time and generous: the first composition of a screen takes seconds on a loaded machine.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out; " + ComposeDriver.screen() + "; listing: " + RasmState.drawings.value + "; task thread: " + taskThread() }
        // frames (recompositions) are due one frame interval later
        // Compose's global snapshot manager posts apply notifications once per process, on the first
        // test's dispatcher: send them here, so that state written by the task thread recomposes.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
}

/** Where the task thread ("Drawings IO") is, for failure messages. */
private fun taskThread(): String =
    Thread.getAllStackTraces().entries.filter { it.key.name == "Drawings IO" }
        .joinToString { entry -> entry.value.take(12).joinToString(" <- ") }
