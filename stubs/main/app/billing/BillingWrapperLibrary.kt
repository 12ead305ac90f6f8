// Stand-ins for the library internals that R8 merged into the app's app.billing.BillingWrapper
// (kotlinx.serialization's JSON string writer, Compose nested scrolling, a bidi text algorithm,
// datatransport logging). Only the app's tool-usage timer role of BillingWrapper is used; these
// declare what its other roles name, so that the class compiles.
package app.billing

/** The JSON string writer's sink (kotlinx.serialization JsonToStringWriter). */
abstract class CharSink {
    abstract var size: Int
    abstract val chars: Any
    abstract fun write(text: String)
    abstract fun ensureCapacity(oldSize: Int, additional: Int)
}

/** The source of an index that IndexListener receives. */
interface IndexSource

interface IndexListener {
    fun appendInt(source: IndexSource, value: Int)
}
