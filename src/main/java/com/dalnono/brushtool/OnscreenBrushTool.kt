/*
 * Forwards the touch samples of a stroke to a native brush tool through separate entry points for
 * the first, intermediate and last sample. Each passes the tool pointer, the position, pressure,
 * altitude, touch major and minor values, and an event mapper pointer.
 */
package com.dalnono.brushtool

private external fun nativeHandleFirstTouch(
    brushToolPtr: Long,
    x: Float,
    y: Float,
    pressure: Float,
    altitude: Float,
    touchMajor: Float,
    touchMinor: Float,
    eventMapperPtr: Long
)

/**
 * eventMapperPointer is a mapper pointer such as the one createOnscreenBrushTool binds to the
 * tool.
 */
fun handleFirstTouch(
    brushToolPointer: Long,
    x: Float,
    y: Float,
    pressure: Float,
    altitude: Float,
    touchMajor: Float,
    touchMinor: Float,
    eventMapperPointer: Long
) {
    nativeHandleFirstTouch(
        brushToolPointer, x, y, pressure, altitude, touchMajor, touchMinor, eventMapperPointer
    )
}

private external fun nativeHandle(
    brushToolPtr: Long,
    x: Float,
    y: Float,
    pressure: Float,
    altitude: Float,
    touchMajor: Float,
    touchMinor: Float,
    eventMapperPtr: Long
)

fun handle(
    brushToolPointer: Long,
    x: Float,
    y: Float,
    pressure: Float,
    altitude: Float,
    touchMajor: Float,
    touchMinor: Float,
    eventMapperPointer: Long
) {
    nativeHandle(
        brushToolPointer, x, y, pressure, altitude, touchMajor, touchMinor, eventMapperPointer
    )
}

private external fun nativeHandleLastTouch(
    brushToolPtr: Long,
    x: Float,
    y: Float,
    pressure: Float,
    altitude: Float,
    touchMajor: Float,
    touchMinor: Float,
    eventMapperPtr: Long,
    onscreen: Screen,
    intRect: IntArray
)

/**
 * Only the last touch also takes a Screen and a dirty rectangle array, the same kinds of values
 * createOnscreenBrushTool stores and flush takes.
 */
fun handleLastTouch(
    brushToolPointer: Long,
    x: Float,
    y: Float,
    pressure: Float,
    altitude: Float,
    touchMajor: Float,
    touchMinor: Float,
    eventMapperPointer: Long,
    screen: Screen,
    dirtyRect: IntArray
) {
    nativeHandleLastTouch(
        brushToolPointer, x, y, pressure, altitude, touchMajor, touchMinor, eventMapperPointer,
        screen, dirtyRect
    )
}
