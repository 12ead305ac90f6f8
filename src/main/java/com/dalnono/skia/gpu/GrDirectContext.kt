/*
 * Holds a native GPU context pointer created by makeGL. The instance methods forward that pointer
 * to native flush, reset and lookup calls.
 */
package com.dalnono.skia.gpu

class GrDirectContext(@JvmField val contextPtr:Long) {

    companion object{

        private external fun nativeMakeGL():Long

        // A zero pointer means the native GL context could not be created
        fun makeGL() = GrDirectContext(nativeMakeGL().takeIf { it != 0L } ?: throw RuntimeException())

    }


    private external fun nativeFlushAndSubmit(contextPtr: Long,flush:Boolean)

    private external fun nativeResetContext(contextPtr: Long)

    private external fun nativeGetContextPtr(contextSkPtr:Long):Long

    fun flushAndSubmit(flush:Boolean) = nativeFlushAndSubmit(contextPtr,flush)

    /**
     * This returns another pointer derived from the stored one.
     */
    fun getContextPtr() = nativeGetContextPtr(contextPtr)

    fun resetContext() = nativeResetContext(contextPtr)
}
