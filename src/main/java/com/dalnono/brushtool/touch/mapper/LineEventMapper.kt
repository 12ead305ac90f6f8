package com.dalnono.brushtool.touch.mapper

fun createLineEventMapper(
    minPointDistance: Float,
    pointDistanceIncrease: Float,
    maxDistance: Float
): Long {
    // Arguments are matched by position, so the native parameter names do not apply here.
    return nativeCreateLineEventMapper(minPointDistance, pointDistanceIncrease, maxDistance)
}

private external fun nativeCreateLineEventMapper(
    x: Float,
    y: Float,
    slope: Float
): Long
