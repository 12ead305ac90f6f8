// Stand-ins for protobuf-lite's internals under Tink's shaded package, which the first commit's com/bumptech/glide/AppUtils.kt
// carries a copy of (its ArrayDecoders: varints, fixed ints, bytes, messages, unknown fields). Tink isn't in the program and
// nothing in it creates a message, a schema or a list of these: they hold the values that those functions read and write.
package com.google.crypto.tink.shaded.protobuf

import com.google.android.gms.internal.measurement.DecoderRegisters

/** Immutable bytes. */
class ByteString private constructor(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    companion object {
        @JvmField
        val EMPTY = ByteString(ByteArray(0))

        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, size: Int) = ByteString(bytes.copyOfRange(offset, offset + size))
    }
}

/** A message that can't be parsed. */
class InvalidProtocolBufferException(message: String) : java.io.IOException(message) {
    companion object {
        @JvmStatic
        fun negativeSize() = InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")

        @JvmStatic
        fun truncatedMessage() = InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.")

        @JvmStatic
        fun parseFailure() = InvalidProtocolBufferException("Failed to parse the message.")
    }
}

class Internal private constructor() {
    /** A repeated field's values. */
    interface ProtobufList<E> : MutableList<E>
}

/** A repeated int field's values. */
class IntArrayList : ArrayList<Int>(), Internal.ProtobufList<Int> {
    fun addInt(value: Int) {
        add(value)
    }
}

/** How one message type is made and read. */
interface Schema<T> {
    fun newInstance(): T

    fun makeImmutable(message: T)

    fun mergeFrom(message: T, data: ByteArray, position: Int, limit: Int, registers: DecoderRegisters)
}

/** A schema that reads a message up to the end tag of its group. */
abstract class MessageSchema<T> : Schema<T> {
    abstract fun parseMessage(message: T, data: ByteArray, position: Int, limit: Int, endGroup: Int, registers: DecoderRegisters): Int
}

/** The fields of a message that its schema doesn't know: tags and values in the order read. */
class UnknownFieldSetLite private constructor() {
    val tags = ArrayList<Int>()
    val values = ArrayList<Any>()

    fun storeField(tag: Int, value: Any) {
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmStatic
        fun newInstance() = UnknownFieldSetLite()
    }
}
