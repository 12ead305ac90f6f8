package altezo.fill

import androidx.annotation.Keep
import geometry.Location
import tracking.ResourceTracker

/**
 * What the fill tool paints: a solid colour or a linear or radial gradient (its start and end
 * points and its nodes), held by the native side. Every with* change returns a new content and
 * destroys the previous one.
 */
@JvmInline
value class FillContent(val nativePtr: Long) {
    @Keep
    enum class Type(val nativeCode: Int) {
        Color(0),
        LinearGradient(1),
        RadialGradient(2);

        companion object
    }

    val contentType: Type get() = typeOf(nativePtr)

    val startX: Float get() = getStartPointX(nativePtr)

    val startY: Float get() = getStartPointY(nativePtr)

    val endX: Float get() = getEndPointX(nativePtr)

    val endY: Float get() = getEndPointY(nativePtr)

    val nodesCount: Int get() = getNodesCount(nativePtr)

    fun withStartPoint(point: Location) = FillContent(withStartPoint(nativePtr, point))

    fun withEndPoint(point: Location) = FillContent(withEndPoint(nativePtr, point))

    fun withType(type: Type) = FillContent(withType(nativePtr, type))

    fun withNodePosition(index: Int, position: Float) = FillContent(withNodePosition(nativePtr, index, position))

    fun destroy() = destroy(nativePtr)

    companion object {
        /** Registers the native allocation with the resource tracker. */
        @JvmStatic
        fun traceBegin(nativePtr: Long) {
            ResourceTracker.register("FillContent-$nativePtr")
        }

        /** A new content with both gradient points at the origin; the caller owns it. */
        @JvmStatic
        fun createDefault(): FillContent {
            val width = 0f
            val height = 0f
            val contentPtr = create(width * 0.25f, 0.25f * height, width * 0.75f, height * 0.75f)
            traceBegin(contentPtr)
            return FillContent(contentPtr)
        }

        /** The type whose native code the content reports; an unknown code throws. */
        @JvmStatic
        fun typeOf(nativePtr: Long): Type = Type.entries.first { it.nativeCode == getType(nativePtr) }

        /** Removes the tracker tag, then frees the native memory. */
        @JvmStatic
        fun destroy(nativePtr: Long) {
            ResourceTracker.unregister("FillContent-$nativePtr")
            release(nativePtr)
        }
    }
}
