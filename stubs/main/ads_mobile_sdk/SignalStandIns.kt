// Stand-ins (compile-only) for the ads SDK's shaded protobuf ByteString and its bidding signal enum, which
// app.bridge.KotlinHandler slices and maps; nothing in the program creates a KotlinHandler.
package ads_mobile_sdk

class ByteString(@JvmField val bytes: ByteArray) { fun byteAt(index: Int): Byte = bytes[index] }

enum class BiddingSignalType { UNKNOWN, COLLECTED_BIDDING_SIGNAL }
