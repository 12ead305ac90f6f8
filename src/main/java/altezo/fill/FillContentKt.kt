/*
 * Wraps the native fill-content functions, which work on a Long pointer. JvmName fixes the class
 * name to FillContentKt. Getters pass straight through. Each with* wrapper takes the new pointer
 * from native, registers it with the resource tracker and destroys the pointer it was given, so
 * that argument must not be used afterwards. The FillContent overloads run the same steps and wrap
 * the result. Argument order differs between wrappers; some put the index before the pointer.
 */
@file:JvmName("FillContentKt")

package altezo.fill

import altezo.fill.FillContent as FillContentHandle
import altezo.fill.FillContent
import geometry.Location

/**
 * Unlike the with* calls, this does not register the pointer; createDefault calls traceBegin
 * itself.
 */
fun create(startX: Float, startY: Float, endX: Float, endY: Float): Long =
    nativeCreate(startX, startY, endX, endY)

/**
 * Read-only: the pointer stays valid and owned by the caller.
 */
fun getColor(nativePtr: Long): Int = nativeGetColor(nativePtr)

fun getEndPointX(nativePtr: Long): Float = nativeGetEndPointX(nativePtr)

fun getEndPointY(nativePtr: Long): Float = nativeGetEndPointY(nativePtr)

/**
 * The wrapper takes (idx, pointer) but the native call takes (pointer, idx); callers follow the
 * wrapper order.
 */
fun getNodeColor(idx: Int, nativePtr: Long): Int =
    nativeGetNodeColor(nativePtr, idx)

fun getNodePosition(idx: Int, nativePtr: Long): Float =
    nativeGetNodePosition(nativePtr, idx)

/**
 * The node count; index arguments to the node calls below refer to these nodes.
 */
fun getNodesCount(nativePtr: Long): Int = nativeGetNodesCount(nativePtr)

fun getStartPointX(nativePtr: Long): Float = nativeGetStartPointX(nativePtr)

fun getStartPointY(nativePtr: Long): Float = nativeGetStartPointY(nativePtr)

fun getType(nativePtr: Long): Int = nativeGetType(nativePtr)

/**
 * Frees native memory but does not remove the tracker tag; FillContent.destroy does both.
 */
fun release(nativePtr: Long) = nativeRelease(nativePtr)

// Each native "with" call returns a new instance; the previous pointer is then destroyed.
fun withColor(color: Int, nativePtr: Long) =
    nativeWithColor(nativePtr, color).also {
        // The new pointer is registered before the old one is unregistered and released, so every
        // live pointer stays tracked.
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

/**
 * The Location is split into x and y for the native call.
 */
fun withEndPoint(nativePtr: Long, point: Location) =
    nativeWithEndPoint(nativePtr, point.x, point.y).also {
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

fun withNewNodeAt(idx: Int, nativePtr: Long, color: Int) =
    nativeWithNewNodeAt(nativePtr, idx,color).also {
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

fun withNodeColor(idx: Int, nativePtr: Long, color: Int) =
    nativeWithNodeColor(nativePtr,idx,color).also {
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

/**
 * The pointer comes first here, unlike withNodeColor and withNewNodeAt.
 */
fun withNodePosition(nativePtr: Long, idx: Int, pos: Float) =
    nativeWithNodePosition(nativePtr,idx,pos).also {
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

fun withStartPoint(nativePtr: Long, point: Location) =
    nativeWithStartPoint(nativePtr, point.x,point.y).also {
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

/**
 * Passes the enum's native code; for example RadialGradient sends 2.
 */
fun withType(
    nativePtr: Long,
    type: FillContent.Type
) = nativeWithType(nativePtr,type.nativeCode).also {
    FillContentHandle.traceBegin(it)
    FillContentHandle.destroy(nativePtr)
}

/**
 * The index comes first, then the pointer; the old pointer is destroyed as in the other with*
 * calls.
 */
fun withoutTheNodeAt(idx: Int, nativePtr: Long) =
    nativeWithoutTheNodeAt(nativePtr,idx).also {
        FillContentHandle.traceBegin(it)
        FillContentHandle.destroy(nativePtr)
    }

// The same calls on a FillContent value.
fun withColor(color: Int, content: FillContent) = FillContent(withColor(color, content.nativePtr))

/**
 * The FillContent passed in is destroyed; only the returned value may be used.
 */
fun withNewNodeAt(idx: Int, content: FillContent, color: Int) = FillContent(withNewNodeAt(idx, content.nativePtr, color))

fun withNodeColor(idx: Int, content: FillContent, color: Int) = FillContent(withNodeColor(idx, content.nativePtr, color))

fun withoutTheNodeAt(idx: Int, content: FillContent) = FillContent(withoutTheNodeAt(idx, content.nativePtr))

/**
 * Named nodeColor here while the pointer form is getNodeColor; both read without changing
 * ownership.
 */
fun nodeColor(idx: Int, content: FillContent): Int = getNodeColor(idx, content.nativePtr)

/**
 * Overload resolution picks this by the FillContent parameter type and then calls the Long
 * version.
 */
fun getNodePosition(idx: Int, content: FillContent): Float = getNodePosition(idx, content.nativePtr)

/**
 * Implemented in native code through JNI; the returned pointer is owned by the caller.
 */
private external fun nativeCreate(startX: Float, startY: Float, endX: Float, endY: Float): Long

private external fun nativeGetColor(nativePtr: Long): Int

private external fun nativeGetEndPointX(nativePtr: Long): Float

private external fun nativeGetEndPointY(nativePtr: Long): Float

private external fun nativeGetNodeColor(nativePtr: Long, idx: Int): Int

private external fun nativeGetNodePosition(nativePtr: Long, idx: Int): Float

private external fun nativeGetNodesCount(nativePtr: Long): Int

private external fun nativeGetStartPointX(nativePtr: Long): Float

private external fun nativeGetStartPointY(nativePtr: Long): Float

private external fun nativeGetType(nativePtr: Long): Int

private external fun nativeRelease(nativePtr: Long)

/**
 * Native with* calls return a new pointer; the Kotlin wrappers above then free the old one.
 */
private external fun nativeWithColor(nativePtr: Long, color: Int): Long

private external fun nativeWithEndPoint(nativePtr: Long, x: Float, y: Float): Long

private external fun nativeWithNewNodeAt(nativePtr: Long, idx: Int, nodeColor: Int): Long

private external fun nativeWithNodeColor(nativePtr: Long, idx: Int, nodeColor: Int): Long

private external fun nativeWithNodePosition(nativePtr: Long, idx: Int, position: Float): Long

private external fun nativeWithStartPoint(nativePtr: Long, x: Float, y: Float): Long

private external fun nativeWithType(nativePtr: Long, type: Int): Long

private external fun nativeWithoutTheNodeAt(nativePtr: Long, idx: Int): Long
