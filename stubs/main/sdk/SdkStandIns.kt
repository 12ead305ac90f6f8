// Stand-ins (compile-only) for the protobuf and ads SDK interfaces that app.bridge.KotlinHandler implements;
// nothing in the program creates a KotlinHandler.
package sdk

import ads_mobile_sdk.ByteString

interface ByteSlicer {
    fun readByte(source: ByteString, index: Int): Byte
    fun decompressString(bytes: ByteArray, offset: Int, length: Int): ByteArray
    fun slice(source: ByteString, start: Int, end: Int): ByteString
}

interface ValueFactory {
    fun createList(): Any
    fun newSlicer(): ByteSlicer
}

interface FlagSource { fun signalTypeOf(value: Int): Any }
