package perf

/** Stand-in for Firebase Performance's AndroidLogger (not served): getInstance(), debug(message) writes to logcat under its tag. */
class PerfLogger private constructor() {
    fun debug(message: String) {
        android.util.Log.d("FirebasePerformance", message)
    }

    companion object {
        private val instance = PerfLogger()

        @JvmStatic
        fun getInstance(): PerfLogger = instance
    }
}
