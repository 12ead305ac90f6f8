/*
 * Wraps a native offscreen brush event handler in package-level functions that pass their
 * arguments unchanged to private external functions. createOffscreenBrushEventHandler returns a
 * Long handle, and every other function here takes that handle as eventHandlerPtr, so creation
 * comes first and release last. No state is held on the Kotlin side.
 */
package com.dalnono.brushtool.event.handler

import com.dalnono.brushtool.model.Brush

internal fun createOffscreenBrushEventHandler(
    brush: Brush, color: Int, brushTool: Long, lowPrecision: Boolean,
) = nativeCreateOffscreenBrushEventHandler(brush, color, brushTool, lowPrecision)

private external fun nativeCreateOffscreenBrushEventHandler(
    brush: Brush, color: Int, brushTool: Long, lowPrecision: Boolean,
): Long

/**
 * Passes the whole arrays along with offset and eventsCount without checking them, so any range
 * limits are left to the native side.
 */
internal fun handle(
    eventHandlerPtr: Long,
    xArray: FloatArray,
    yArray: FloatArray,
    pArray: FloatArray,
    sArray: FloatArray,
    dArray: FloatArray,
    aArray: FloatArray,
    tArray: LongArray,
    rArray: FloatArray,
    offset: Int,
    eventsCount: Int,
) = nativeHandle(
    eventHandlerPtr, xArray, yArray, pArray, sArray, dArray, aArray, tArray, rArray, offset, eventsCount
)

private external fun nativeHandle(
    eventHandlerPtr: Long,
    xArray: FloatArray,
    yArray: FloatArray,
    pArray: FloatArray,
    sArray: FloatArray,
    dArray: FloatArray,
    aArray: FloatArray,
    tArray: LongArray,
    rArray: FloatArray,
    offset: Int,
    eventsCount: Int,
)


internal fun flush(eventHandlerPtr: Long) = nativeFlush(eventHandlerPtr)

private external fun nativeFlush(eventHandlerPtr: Long)

internal fun resetContext(eventHandlerPtr: Long) = nativeResetContext(eventHandlerPtr)

private external fun nativeResetContext(eventHandlerPtr: Long)

/**
 * The public release function below calls this one, so both names reach the same native release.
 */
internal fun releaseOffscreenBrushEventHandler(eventHandlerPtr: Long) =
    nativeReleaseOffscreenBrushEventHandler(eventHandlerPtr)

private external fun nativeReleaseOffscreenBrushEventHandler(eventHandlerPtr: Long)

/** The name app.brush2.OffscreenBrushRenderer calls releaseOffscreenBrushEventHandler by. */
fun release(eventHandlerPtr: Long) = releaseOffscreenBrushEventHandler(eventHandlerPtr)
