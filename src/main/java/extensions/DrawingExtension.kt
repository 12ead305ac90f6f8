package extensions

/** A panel of the new-UI page (NewExpandedDrawingActivity's extensions): set up once the drawing is open, told of the page's dialog results. */
interface DrawingExtension {
    fun setup()

    fun onResultRequested(requestKey: String)

    fun onStringResult(requestKey: String)

    fun onIntResult(requestKey: String, result: Int)
}
