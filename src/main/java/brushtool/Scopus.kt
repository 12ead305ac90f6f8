package brushtool

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The brush tool library's globals. MyApplication sets androidAppContext before it loads the
 * brushtool native library; the stamp repository and the touch mappers read it.
 */
object Scopus {
    lateinit var androidAppContext: Context

    /** Large stamps mode: stamps are loaded at up to 256 x 256 instead of 128 x 128. */
    val withLargeIndustrialBrushesEnabled = AtomicBoolean(false)
}
