package app.editor

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Small lambdas chosen by kind. 27: the span of a grid's header item, a whole line. */
class EditorLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        27 -> GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)
        else -> throw IllegalArgumentException("kind = $kind")
    }
}
