/*
 * Decodes images from an asset path, a file path, a file descriptor or a byte array through native
 * calls. Each returns a LongArray whose layout is set by the native side, and the asset route
 * alone takes a premultiply flag.
 */
package com.dalnono.image

import android.content.res.AssetManager

internal fun decodeFromAssets(
    assetManager: AssetManager,
    filePath: String,
    premultiplied: Boolean,
): LongArray = nativeDecodeFromAssets(assetManager, filePath, premultiplied)

private external fun nativeDecodeFromAssets(
    assetManager: AssetManager,
    filePath: String,
    premultiply: Boolean,
): LongArray

internal fun decodeFromFile(
    fileName: String,
): LongArray = nativeDecodeFromFile(fileName)

private external fun nativeDecodeFromFile(
    fileName: String,
): LongArray

internal fun decodeFromFD(
    fd: Int,
): LongArray = nativeDecodeFromFD(fd)

private external fun nativeDecodeFromFD(
    fd: Int,
): LongArray

/**
 * Decoding is told to start at byte offset 4 of the array, while byteArraySize is passed on
 * unchanged as the length.
 */
internal fun decodeFromByteArray(
    byteArray: ByteArray,
    byteArraySize: Int
): LongArray = nativeDecodeFromByteArray(byteArray, 4, byteArraySize)

private external fun nativeDecodeFromByteArray(
    byteArray: ByteArray,
    offset: Int,
    length: Int
): LongArray
