package app.dispatch

/**
 * The kind of the R8-merged app.dispatch.DispatchHolder the guides' renderers use: an icon (a
 * drawable resource) drawn on a handle by B1_2.x. (app/dispatch/DispatchHolder.java, which merges
 * this with library internals, stays out of the build.)
 */
class DispatchHolder(@JvmField val drawableRes: Int) {
    fun releaseResources() {}

    fun recycle() = releaseResources()
}
