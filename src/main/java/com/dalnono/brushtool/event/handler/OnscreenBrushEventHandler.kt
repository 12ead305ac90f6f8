/*
 * Wraps a native onscreen brush event handler in package-level functions that pass their arguments
 * unchanged to private external functions. createOnscreenBrushEventHandler returns a Long handle
 * that the touch functions and releaseOnscreenBrushEventHandler take as eventHandlerPtr. Unlike
 * the offscreen handler, events arrive one at a time as scalar values, split by name into first,
 * middle and last touches.
 */
package com.dalnono.brushtool.event.handler

import com.dalnono.brushtool.Screen
import com.dalnono.brushtool.model.Brush

/**
 * brushTool, eventMapper and symmetry are Long handles passed alongside the matrix array and
 * density, all forwarded without checks.
 */
internal fun createOnscreenBrushEventHandler(
    brush: Brush,
    color: Int,
    brushTool: Long,
    eventMapper: Long,
    symmetry: Long,
    matrix: FloatArray,
    density: Float,
    lowPrecision: Boolean,
) = nativeCreateOnscreenBrushEventHandler(
    brush, color, brushTool, eventMapper, symmetry, matrix, density, lowPrecision
)

private external fun nativeCreateOnscreenBrushEventHandler(
    brush: Brush,
    color: Int,
    brushTool: Long,
    eventMapper: Long,
    symmetry: Long,
    matrix: FloatArray,
    density: Float,
    lowPrecision: Boolean,
): Long

internal fun handleFirstTouch(
    eventHandlerPtr: Long,
    x: Float,
    y: Float,
    p: Float,
    s: Float,
    d: Float,
    a: Float,
    t: Long,
) = nativeHandleFirstTouch(eventHandlerPtr, x, y, p, s, d, a, t)

private external fun nativeHandleFirstTouch(
    eventHandlerPtr: Long,
    x: Float,
    y: Float,
    p: Float,
    s: Float,
    d: Float,
    a: Float,
    t: Long,
)

internal fun handle(
    eventHandlerPtr: Long,
    x: Float,
    y: Float,
    p: Float,
    s: Float,
    d: Float,
    a: Float,
    t: Long,
) = nativeHandle(eventHandlerPtr, x, y, p, s, d, a, t)

private external fun nativeHandle(
    eventHandlerPtr: Long,
    x: Float,
    y: Float,
    p: Float,
    s: Float,
    d: Float,
    a: Float,
    t: Long,
)

/**
 * Takes the same fields as handleFirstTouch and handle, plus a Screen and a bounds IntArray that
 * are handed to native code as they are.
 */
internal fun handleLastTouch(
    eventHandlerPtr: Long,
    x: Float,
    y: Float,
    p: Float,
    s: Float,
    d: Float,
    a: Float,
    t: Long,
    screen: Screen,
    bounds: IntArray,
) = nativeHandleLastTouch(eventHandlerPtr, x, y, p, s, d, a, t, screen, bounds)

private external fun nativeHandleLastTouch(
    eventHandlerPtr: Long,
    x: Float,
    y: Float,
    p: Float,
    s: Float,
    d: Float,
    a: Float,
    t: Long,
    screen: Screen,
    bounds: IntArray,
)

internal fun releaseOnscreenBrushEventHandler(eventHandlerPtr: Long) =
    nativeReleaseOnscreenBrushEventHandler(eventHandlerPtr)

private external fun nativeReleaseOnscreenBrushEventHandler(eventHandlerPtr: Long)
