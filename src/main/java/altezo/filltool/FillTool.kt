/*
 * Public wrapper passing a fill buffer handle, its width and height, a seed point and a tolerance
 * unchanged to native nativeFill.
 */
package altezo.filltool

fun fillRegion(
    fillBufferPtr: Long,
    width: Int,
    height: Int,
    seedX: Int,
    seedY: Int,
    tolerance: Int
) {
    nativeFill(fillBufferPtr, width, height, seedX, seedY, tolerance)
}

private external fun nativeFill(
    fillBufferPtr: Long,
    width: Int,
    height: Int,
    seedX: Int,
    seedY: Int,
    tolerance: Int
)
