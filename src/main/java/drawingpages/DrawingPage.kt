package drawingpages

/** A panel of the new-UI phone page (NewCompactDrawingActivity's pages): told once the drawing is open and of the page's dialog results. */
interface DrawingPage {
    fun onDrawingLoaded()

    fun onDialogCancelled(requestKey: String)

    fun onDialogResult(requestKey: String, value: Int)

    fun onDialogDismissed(requestKey: String)
}
