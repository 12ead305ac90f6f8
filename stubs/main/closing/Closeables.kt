package closing

/** kotlin's AutoCloseable.close under a made-up holder name: closes the closeable, if any. */
object Closeables {
    @JvmStatic
    fun close(closeable: AutoCloseable?) {
        closeable?.close()
    }
}
