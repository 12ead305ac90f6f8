/*
 * Declares a native call that takes a paint pointer and a component index.
 */
package com.dalnono.brushtool.data

external fun nativeSetBlender(
    paintPtr: Long,
    componentIdx: Int,
): Unit
