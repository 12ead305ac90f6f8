package app.fill

import altezo.fill.FillContent
import provider.ValueProvider
import transform.Transformation

private typealias NodeLayoutOf = NodeLayout

/** NodeLayout with its arguments under the names altezo/fill/FillExtension.kt gives them. */
fun NodeLayout(content: ValueProvider<FillContent>, drawingTransformation: Transformation): NodeLayout =
    NodeLayoutOf(content, drawingTransformation)
