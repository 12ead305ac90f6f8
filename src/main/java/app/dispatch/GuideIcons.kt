package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

/**
 * The kinds of the R8-merged app.dispatch.DispatchHolder that the program uses: an icon (a
 * drawable resource) drawn on a handle by B1_2.x (the guides' renderers), kind 11, the brush
 * editor's observable properties, and kind 14, the brushes panel's set rows' host.
 * (app/dispatch/DispatchHolder.java, which merges this with library internals, stays out of the
 * build.)
 */
class DispatchHolder(@JvmField val drawableRes: Int) {
    /** Kind 11: the action told about every store. */
    @JvmField var primary: Any? = null
    /** Kind 11: the mutable state behind the delegated property. */
    @JvmField var secondary: Any? = null

    /**
     * Kind 11 (the brush editor's properties) is a delegated property backed by a mutable state,
     * and action is told about every store.
     */
    constructor(initialValue: Any?, action: (Any?) -> Any?) : this(0) {
        primary = action
        secondary = mutableStateOf(initialValue)
    }

    /**
     * Kind 14: the brushes panel's set rows' host, primary the layout inflater, secondary the
     * row's click.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) : this(0) {
        this.primary = primary
        this.secondary = secondary
    }

    @Suppress("UNCHECKED_CAST")
    fun readDelegatedValue(property: KProperty<*>): Any? = (secondary as MutableState<Any?>).value

    /**
     * Kind 11. action always runs, even when the value is unchanged. It receives the state's value
     * read back after the write, not the argument itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun storeValue(value: Any?, property: KProperty<*>) {
        val mutableState = secondary as MutableState<Any?>
        mutableState.value = value
        (primary as (Any?) -> Any?).invoke(mutableState.value)
    }

    fun releaseResources() {}

    fun recycle() = releaseResources()
}
