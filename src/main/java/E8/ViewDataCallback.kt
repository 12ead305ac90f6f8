package E8

import dial.DialController

/**
 * A cancelled gesture on a shape guide (the guide's view data by kind: 18 the line, 20 the oval's
 * dial): the guide shows as selected again, as after a gesture's end.
 */
class ViewDataCallback(private val kind: Int, private val viewData: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> (viewData as DialController).active = true
            else -> (viewData as app.line.LineViewData).selected = true
        }
    }
}
