package pathutils

import android.graphics.RectF
import com.dalnono.skia.core.javaPathBuilderAddPath
import com.dalnono.skia.core.javaPathBuilderAddRect
import com.dalnono.skia.core.javaPathBuilderComputeTightBounds
import com.dalnono.skia.core.javaPathBuilderDifference
import com.dalnono.skia.core.javaPathBuilderReset
import com.dalnono.skia.core.javaPathBuilderTransform
import com.dalnono.skia.core.javaPathBuilderUnion
import skia.wrapper.Matrix2
import skia.wrapper.Path2
import transform.Transformation

/**
 * The path helpers that the selection extension calls (com.altezo.selection.SelectionExtension),
 * on the A build's path (skia.wrapper.Path2) and its Skia binding. The ops take their operands
 * first and write into the third handle, as the extension calls them.
 */

val Path2.nativeHandle: Long get() = id

val Matrix2.nativeHandle: Long get() = id

fun Path2.cleanUp() = release()

/** This path becomes a copy of [other]. */
fun Path2.replace(other: Path2) {
    javaPathBuilderReset(id)
    javaPathBuilderAddPath(id, other.id)
}

/** The path's tight bounds (empty for an empty path). */
fun Path2.toRect(): RectF {
    val bounds = javaPathBuilderComputeTightBounds(id)
    return RectF(bounds[0], bounds[1], bounds[2], bounds[3])
}

fun Path2.transform(transformation: Transformation) = javaPathBuilderTransform(id, transformation.matrix.id)

fun nativeOpUnion(a: Long, b: Long, result: Long) = javaPathBuilderUnion(result, a, b)

fun nativeOpDifference(a: Long, b: Long, result: Long) = javaPathBuilderDifference(result, a, b)

fun nativeAddRect(path: Long, left: Float, top: Float, right: Float, bottom: Float) =
    javaPathBuilderAddRect(path, left, top, right, bottom)

/** The rectangle's corners: top left, top right, bottom right, bottom left (x, y each). */
fun RectF.toPolygonPoints(): FloatArray = floatArrayOf(left, top, right, top, right, bottom, left, bottom)
