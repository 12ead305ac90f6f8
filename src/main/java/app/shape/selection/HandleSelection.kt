package app.shape.selection

/** The handle a touch picked (ActionLambda kind 3 writes it; found nowhere else): its index, or null for none. */
class HandleSelection {
    @JvmField
    var index: Int? = null
}
