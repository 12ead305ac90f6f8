/*
 * Creates a native cubic touch event mapper from a step value and returns its handle as a Long.
 */
package com.dalnono.brushtool.touch.mapper

fun createCubicEventMapper(mapStep: Float): Long {
    return nativeCreateCubicEventMapper(mapStep)
}

private external fun nativeCreateCubicEventMapper(step: Float): Long
