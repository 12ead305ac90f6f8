package a0

/** A Compose frame callback under its shrunk name, picked by [kind] (not identified; nothing here creates one). */
class Q_2(val target: Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException("a0.Q_2 not identified")
}
