package natives

/**
 * A brush-engine object behind a native pointer that maps a stroke's touch points (a guide's
 * events mapper, the symmetry): the brush handler is given getNativePtr(); release() frees it.
 */
interface NativeMapper {
    fun getNativePtr(): Long

    fun release()
}
