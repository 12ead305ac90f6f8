package app.shared

/**
 * Kinds 12 and 13 of the R8-merged app.shared.ObjectHolder (app/shared/ObjectHolder.kt merges them with library
 * internals and stays out of the build): the hosts of the brushes panel's rows. primary is the layout inflater,
 * secondary and tertiary the row's two callbacks (12: a basic brush's select and favourite options; 13: a set's
 * preview rows' image loader and select). When ObjectHolder.kt compiles, this file goes.
 */
class ObjectHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Int
)
